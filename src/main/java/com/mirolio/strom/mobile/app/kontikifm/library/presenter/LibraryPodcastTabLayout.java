/*
 * Builds the podcast category as two tabs over a ViewPager, each page a LibraryPodcastFragment
 * created for one mode. MODES and TITLES are parallel arrays: index 0 holds the user podcast mode
 * and title, index 1 the radio ones. The page count comes from MODES, so both arrays must grow
 * together. The pages live on the fragment manager handed in, and only the current page is
 * resumed.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Playlist;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.LibraryPodcastFragment;

/**
 * The podcast category: a tab of the favourite user podcasts and one of the favourite radio
 * podcasts, hosted on the fragment manager given (the detail fragment's child manager).
 */
public class LibraryPodcastTabLayout extends BaseLibraryDetailPresenter {
    private static final int[] MODES = {LibraryPodcastFragment.MODE_USER_PODCAST, LibraryPodcastFragment.MODE_RADIO_PODCAST};
    private static final int[] TITLES = {R.string.library_podcast_user, R.string.library_podcast_radio};
    private final FragmentManager fragmentManager;

    /**
     * The podcast lists are the signed-in user's favourites, so only the fragment manager is kept.
     */
    public LibraryPodcastTabLayout(String accountId, int type, LibraryFragmentListener listener, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.library_podcast_tab, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // FragmentStatePagerAdapter can destroy pages and call getItem again to recreate them, so
        // each page is built fresh from its mode rather than kept here.
        viewPager.setAdapter(new FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return LibraryPodcastFragment.newInstance(MODES[position]);
            }

            @Override
            public int getCount() {
                return MODES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are read from the inflater's context when the tab layout asks for them;
                // position 1 gives library_podcast_radio.
                return inflater.getContext().getString(TITLES[position]);
            }
        });
        // setupWithViewPager takes the tab titles from getPageTitle, so it is called after the
        // adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    /**
     * Playlists are not listed here.
     */
    @Override
    public void addItem(Playlist playlist) {

    }

    @Override
    public void updateItem(Playlist playlist) {

    }
}
