/*
 * Shows artists similar to one artist as a three-column grid. newInstance stores the artist id in
 * the arguments. onCreate reads the id back, builds the adapter and starts one authenticated
 * request for the first LIMIT similar artists; the success handler appends the returned list to
 * the adapter. onCreateView only attaches that adapter to the recycler view, so a view recreated
 * later shows whatever the request already delivered and sends no new request. The remaining
 * overrides do nothing here.
 */
package com.mirolio.strom.mobile.app.kontikifm.artist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Artist;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.ArtistService;
import com.mirolio.strom.mobile.app.kontikifm.artist.Adapter.SimilarArtistCircleAdapter;

/**
 * Similar artists tab of the artist page: a three-column grid of round artist tiles, loaded once
 * when the tab is created.
 */
public class SimilarArtistFragment extends BaseFragment {

    /**
     * Arguments key shared by newInstance and onCreate; both must use it for the id to arrive.
     */
    public static final String EXTRA_ARTIST_ID = "artist_id";
    /**
     * Page size of the single request: offset 0, at most 12 artists, and no further pages are
     * fetched.
     */
    private static final int LIMIT = 12;

    /**
     * Created in onCreate before the request starts, so the success handler and onCreateView both
     * find it set.
     */
    private SimilarArtistCircleAdapter mAdapter;

    public static SimilarArtistFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ARTIST_ID, id);
        SimilarArtistFragment fragment = new SimilarArtistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the id is null and is passed to the request as is.
        String artistId = getArguments() != null ? getArguments().getString(EXTRA_ARTIST_ID) : null;
        mAdapter = new SimilarArtistCircleAdapter(getBaseActivity());
        ServiceGenerator.createServiceWithAuth(ArtistService.class, getContext()).getSimilarArtists(artistId, 0, LIMIT)
                .enqueue(new ResponseHelper<DataListModel>() {
                    @Override
                    public void onSuccess(DataListModel response) {
                        // Appends rather than replaces: the adapter starts empty and only this
                        // response fills it.
                        mAdapter.add(response.<Artist>getDataList());
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_artist_top_tracks, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_content);
        // Three columns: a full LIMIT of 12 artists fills four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(mAdapter);
        return rootView;
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.fragment_artist_similar);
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
