/*
 * Feeds a ViewPager2 with one LibraryDetailFragment per profile tab, all for the same userId, and
 * gives each tab its title. The tabs are driven by two parallel static arrays, so the page count,
 * the page content and the title for a position all come from the same index.
 */
package com.mirolio.strom.mobile.app.kontikifm.userprofile.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.LibraryDetailFragment;

/**
 * The tabs of a profile: the account's playlists and series.
 */
public class UserProfilePagerAdapterSvara extends FragmentStateAdapter {
    /**
     * TYPES and TITLES are parallel, with index 0 for playlists and 1 for series, and they must
     * keep the same length because getItemCount counts TYPES while getPageTitle indexes TITLES.
     */
    private static final int[] TYPES = {LibraryItemAdapter.TYPE_PLAYLIST, LibraryItemAdapter.TYPE_SERIES};
    private static final int[] TITLES = {R.string.user_profile_tab_playlist, R.string.user_profile_tab_series};

    /**
     * Kept only to resolve title strings; the superclass receives the same fragment as the host of
     * the pages.
     */
    private final Fragment fragment;
    private final String userId;

    public UserProfilePagerAdapterSvara(Fragment fragment, String userId) {
        super(fragment);
        this.fragment = fragment;
        this.userId = userId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Called by FragmentStateAdapter when a page is first needed, e.g. position 1 builds the
        // series list for this userId.
        return LibraryDetailFragment.newInstance(userId, TYPES[position]);
    }

    @Override
    public int getItemCount() {
        return TYPES.length;
    }

    /**
     * Not a FragmentStateAdapter method, so a tab layout must ask for it explicitly; the string is
     * resolved through the host fragment, which must be attached.
     */
    public CharSequence getPageTitle(int position) {
        return fragment.getString(TITLES[position]);
    }
}
