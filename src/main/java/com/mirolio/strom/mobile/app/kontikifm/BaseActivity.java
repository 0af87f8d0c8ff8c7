/*
 * Runs every screen of the app as a fragment in one container and plays audio queues.
 * startFragment and startRootFragment first detach the current fragment's load listener, then
 * replace it and run the transaction at once, so updateToolbar reads the title, shadow and
 * visibility of the new fragment; back stack changes call updateToolbar too. Play copies a list
 * into the queue, and playCurrent builds a fresh MediaPlayer for the item at queuePosition. When
 * that item completes, the position advances and playCurrent runs again, until the position passes
 * the end of the queue.
 */
package com.mirolio.strom.mobile.app.kontikifm;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mirolio.strom.mobile.app.kontikifm.Player.Model.PlayableModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the app's fragments in one container, keeps the toolbar in step with the fragment shown and
 * plays queues of playable models.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Owned by this activity: Play copies the caller's list into it, so later changes to that list
     * do not reach the player; getQueue hands out this same list.
     */
    private final List<PlayableModel> queue = new ArrayList<>();
    /**
     * Index into queue of the item playing; any value at or past the end means nothing is playing.
     */
    private int queuePosition;
    /**
     * Null until the first item plays; playCurrent releases the old player before it makes a new
     * one.
     */
    private MediaPlayer mediaPlayer;

    /**
     * The id of the view that holds the fragments.
     */
    protected abstract int getFragmentContainerId();

    @Override
    protected void onStart() {
        super.onStart();
        // Back navigation pops fragments without going through startFragment, so the toolbar is
        // refreshed from here as well.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateToolbar);
    }

    /**
     * Replaces the shown fragment and keeps the old one on the back stack. The old one stops
     * hearing its adapter's loads first.
     */
    public void startFragment(BaseFragment fragment) {
        // Runs before the replace, while getCurrentFragment still returns the old fragment.
        removeCallbackFinishLoad();
        getSupportFragmentManager().beginTransaction()
                .replace(getFragmentContainerId(), fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
        // commit only schedules the transaction; running it now lets updateToolbar find the new
        // fragment in the container.
        getSupportFragmentManager().executePendingTransactions();
        updateToolbar();
    }

    /**
     * Shows a top-level fragment with an empty back stack.
     */
    public void startRootFragment(BaseFragment fragment) {
        removeCallbackFinishLoad();
        // With a null name and the inclusive flag every entry is popped, and the replace below is
        // not added to the back stack, so the stack stays empty.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(getFragmentContainerId(), fragment).commit();
        getSupportFragmentManager().executePendingTransactions();
        updateToolbar();
    }

    private void removeCallbackFinishLoad() {
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null)
            fragment.CallCallbackFinishLoadRemove();
    }

    public BaseFragment getCurrentFragment() {
        // Null when the container is empty; the cast assumes every fragment placed there is a
        // BaseFragment.
        return (BaseFragment) getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    protected void updateToolbar() {
        BaseFragment fragment = getCurrentFragment();
        ActionBar actionBar = getSupportActionBar();
        if (fragment == null || actionBar == null)
            return;
        actionBar.setTitle(fragment.getFragmentTitle(this));
        // Elevation is in pixels, either 8 or 0.
        actionBar.setElevation(fragment.useToolbarShadow() ? 8 : 0);
        if (fragment.isToolbarRequired())
            actionBar.show();
        else
            actionBar.hide();
    }

    public Context getContext() {
        return this;
    }

    public void hideKeyBoard() {
        // Without a focused view, the decor view's window token still lets the keyboard be hidden.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * Plays the queue from the given position; the next item starts when one completes.
     */
    public void Play(List<PlayableModel> models, int position) {
        queue.clear();
        queue.addAll(models);
        queuePosition = position;
        playCurrent();
    }

    public List<PlayableModel> getQueue() {
        return queue;
    }

    public PlayableModel getPlaying() {
        // Null once the completion listener has moved past the last item, for example position 3
        // after the third item of a three-item queue.
        return queuePosition < queue.size() ? queue.get(queuePosition) : null;
    }

    private void playCurrent() {
        // Releasing stops the previous item, so only one player sounds at a time.
        if (mediaPlayer != null)
            mediaPlayer.release();
        PlayableModel model = getPlaying();
        // Past the end of the queue the old player stays released and nothing more plays.
        if (model == null)
            return;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(player -> {
            queuePosition++;
            playCurrent();
        });
        try {
            mediaPlayer.setDataSource(model.getStreamUrl());
            // Preparing runs in the background; playback starts from the prepared listener.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        } catch (IOException | RuntimeException e) {
            Log.e("Play", "cannot play " + model.getStreamUrl(), e);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the player when the activity goes away, which also stops playback.
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroy();
    }
}
