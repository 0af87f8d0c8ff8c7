/*
 * Builds the tab list once, in the constructor. Each tab pairs a LibraryItemAdapter type with a
 * fixed English title, kept in two parallel lists. ViewPager2 gets one LibraryDetailFragment per
 * position, made from the account ID and that position's type. getTabTitle reads the same position
 * from the titles list, so both lists must keep the same length and order.
 */
package com.mirolio.strom.mobile.app.kontikifm.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.LibraryDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's category tabs, in the order of the library shortcuts (and of
 * TabLibraryFragment.selectTabIndex); Private Doc comes last and only when enabled.
 */
public class TabLibraryAdapter extends FragmentStateAdapter {
    private final String accountId;
    private final List<Integer> types = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabLibraryAdapter(Fragment fragment, Context context, String accountId) {
        super(fragment);
        this.accountId = accountId;
        addTab(LibraryItemAdapter.TYPE_PLAYLIST, "Playlist");
        addTab(LibraryItemAdapter.TYPE_MUSIC, "Music");
        addTab(LibraryItemAdapter.TYPE_ARTIST, "Artist");
        addTab(LibraryItemAdapter.TYPE_ALBUM, "Album");
        addTab(LibraryItemAdapter.TYPE_RADIO, "Radio");
        addTab(LibraryItemAdapter.TYPE_PODCAST, "Podcast");
        addTab(LibraryItemAdapter.TYPE_SERIES, "Series");
        // Checked only at construction; enabling Private Doc later shows the tab only after the
        // adapter is rebuilt.
        if (AuthenticationUtils.isEnablePrivateDoc(context))
            addTab(LibraryItemAdapter.TYPE_PRIVATE_DOC, "Private Doc");
    }

    private void addTab(int type, String title) {
        types.add(type);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new fragment for each call; FragmentStateAdapter keeps and restores the ones it
        // creates.
        return LibraryDetailFragment.newInstance(accountId, types.get(position));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public String getTabTitle(int position) {
        return titles.get(position);
    }
}
