/*
 * A BaseFragment whose only behaviour is its title from new_playlist_title. Its page-opening,
 * load-removal and delete callbacks do nothing, and newInstance just calls the no-argument
 * constructor.
 */
package com.mirolio.strom.mobile.app.kontikifm.playlist;

import android.content.Context;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;

/**
 * Creating a playlist; the screen holds its title only.
 */
public class NewPlaylistFragment extends BaseFragment {
    public static NewPlaylistFragment newInstance() {
        return new NewPlaylistFragment();
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.new_playlist_title);
    }

    @Override
    protected void initOpenPage() {

    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int position) {

    }
}
