/*
 * Lists an artist's top tracks and can play them as a queue. newInstance puts the artist id in the
 * arguments. onCreate keeps the id in mArtistId, builds the adapter with it and sends one
 * authenticated request for the first LIMIT tracks, appending them to the adapter on success.
 * onCreateView attaches that adapter to a vertical list. playTracks reads the adapter's current
 * items, tags each one with the artist as its source and hands them to the activity's player from
 * index 0, so it plays only what has loaded so far.
 */
package com.mirolio.strom.mobile.app.kontikifm.artist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.Player.Model.PlayableModel;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Music;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.ArtistService;
import com.mirolio.strom.mobile.app.kontikifm.artist.Adapter.TopTracksAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Top tracks tab of the artist page: the artist's top tracks, loaded once when the tab is created.
 */
public class TopTracksFragment extends BaseFragment {

    /**
     * Key under which newInstance stores the id and onCreate reads it.
     */
    public static final String EXTRA_ARTIST_ID = "artist_id";
    /**
     * One request for tracks at offsets 0 to 9; nothing past the first ten is fetched.
     */
    private static final int LIMIT = 10;

    private TopTracksAdapter mAdapter;
    /**
     * Kept beyond onCreate because playTracks tags every queued track with it.
     */
    private String mArtistId;

    public static TopTracksFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ARTIST_ID, id);
        TopTracksFragment fragment = new TopTracksFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment has no arguments.
        mArtistId = getArguments() != null ? getArguments().getString(EXTRA_ARTIST_ID) : null;
        mAdapter = new TopTracksAdapter(mArtistId, getBaseActivity());
        ServiceGenerator.createServiceWithAuth(ArtistService.class, getContext()).getTopTracks(mArtistId, 0, LIMIT)
                .enqueue(new ResponseHelper<DataListModel>() {
                    @Override
                    public void onSuccess(DataListModel response) {
                        // Fills the list; until this runs the adapter is empty and playTracks
                        // returns early.
                        mAdapter.add(response.<Music>getDataList());
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_artist_top_tracks, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        return rootView;
    }

    /**
     * Plays the whole list from the first track, the same queue a row tap builds. Before the tab is
     * created, or when the artist has no top tracks, there is nothing to play and the player is left
     * alone.
     */
    public void playTracks() {
        if (mAdapter == null || mAdapter.getItemCount() == 0)
            return;
        List<PlayableModel> models = new ArrayList<>();
        for (Music music : mAdapter.getAll()) {
            // Each track records the artist page as the place it was played from: type "Artist"
            // and this artist's id.
            music.setSourceContentType("Artist");
            music.setSourceContentId(mArtistId);
            models.add(music);
        }
        // Index 0 starts the queue at the first track; with 10 loaded tracks, all 10 are queued.
        getBaseActivity().Play(models, 0);
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.fragment_artist_top_tracks);
    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int position) {

    }

    @Override
    protected void initOpenPage() {

    }
}
