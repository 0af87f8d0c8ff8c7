package com.mirolio.strom.mobile.app.kontikifm.artist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.countly.OpenPage;
import com.mirolio.strom.mobile.app.kontikifm.artist.Adapter.ArtistPagerAdapter;

/**
 * The artist page: tabs of the artist's top tracks, albums and similar artists, and a button that
 * plays the top tracks.
 */
public class ArtistFragment extends BaseFragment {

    public static final String EXTRA_ARTIST_ID = "artist_id";

    private ArtistPagerAdapter mAdapter;
    private String mArtistId;

    public static ArtistFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ARTIST_ID, id);
        ArtistFragment fragment = new ArtistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mArtistId = getArguments() != null ? getArguments().getString(EXTRA_ARTIST_ID) : null;
        // Built once, so the tab pages kept by the child fragment manager while this page is on the
        // back stack are the same ones the adapter holds.
        mAdapter = new ArtistPagerAdapter(getChildFragmentManager(), getContext(), mArtistId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_artist, container, false);
        ViewPager viewPager = rootView.findViewById(R.id.viewPager);
        viewPager.setAdapter(mAdapter);
        TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
        rootView.findViewById(R.id.btnPlay).setOnClickListener(v -> mAdapter.playTracks());
        return rootView;
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.fragment_artist);
    }

    @Override
    protected void initOpenPage() {
        openPage = new OpenPage("artist", mArtistId, "-");
    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int position) {

    }
}
