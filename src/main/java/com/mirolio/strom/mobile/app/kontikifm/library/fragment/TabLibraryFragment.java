/*
 * Hosts the library's tab strip and a ViewPager2 of category pages for one account. newInstance
 * sets the start type, account id and listener. onCreateView builds the pager, links it to the
 * tabs, jumps to the tab for the type, and then reports each later page selection to the listener.
 * A parent can call changeTab with another type to move both the pager and the tabs.
 * selectTabIndex is the one map from type to position that both paths use.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.home.adapter.TabLibraryAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TabLibraryFragment extends BaseFragment {

    /**
     * Argument keys for the values restored in onCreate.
     */
    private static final String EXTRA_TYPE = "type";

    private static final String EXTRA_ACCOUNT_ID = "accountId";

    /**
     * A LibraryItemAdapter.TYPE_ constant. It chooses the tab shown when the view is built, and
     * changeTab overwrites it.
     */
    int type;
    String accountId;

    TabLayout tabLayout;
    ViewPager2 viewPager;

    private TabLibraryAdapter pagerAdapter;
    /**
     * Not saved in the arguments, so it is null in a fragment the manager re-creates.
     * onPageSelected checks for that.
     */
    private TabLibraryListener tabLibraryListener;

    public TabLibraryFragment() {
    }

    /**
     * type and accountId are also kept in the arguments, so a fragment that its manager re-creates
     * reads them back in onCreate. The listener is kept only in a field: on a re-creation
     * LibraryItemFragment puts a new tab fragment with its listener in place of the restored one.
     */
    public static TabLibraryFragment newInstance(String accountId, int type, TabLibraryListener tabLibraryListener){
        TabLibraryFragment tabLibraryFragment=new TabLibraryFragment();
        tabLibraryFragment.type=type;
        tabLibraryFragment.accountId=accountId;
        tabLibraryFragment.tabLibraryListener=tabLibraryListener;
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_ACCOUNT_ID, accountId);
        arguments.putInt(EXTRA_TYPE, type);
        tabLibraryFragment.setArguments(arguments);
        return  tabLibraryFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            accountId = getArguments().getString(EXTRA_ACCOUNT_ID, accountId);
            type = getArguments().getInt(EXTRA_TYPE, type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_library_fragment, container, false);

        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);

        // The adapter gets this fragment as its host and the account id for its pages.
        pagerAdapter = new TabLibraryAdapter(this,getContext(),accountId);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNestedScrollingEnabled(true);
        // Keeps the pages next to the shown one attached: a page taken off the window while the
        // pager settles on it loses the layout of the rows that arrive meanwhile.
        viewPager.setOffscreenPageLimit(1);
        // Tab titles come from the pager adapter, so the tabs follow the pages in count and order.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(pagerAdapter.getTabTitle(position))).attach();
        // Both the pager and the tab strip are moved. For example, TYPE_RADIO opens tab 4.
        viewPager.setCurrentItem(selectTabIndex());
        tabLayout.selectTab(tabLayout.getTabAt(selectTabIndex()));

        // Only page changes after this registration reach the listener, as positions, whether they
        // come from a swipe or from changeTab.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabLibraryListener!=null) {
                    tabLibraryListener.onSelected(position);
                }
            }
        });

        return view;
    }

    /**
     * Maps library type to tab position, e.g. TYPE_ARTIST → 2 and TYPE_PRIVATE_DOC → 7.
     * TYPE_PLAYLIST, TYPE_PROGRAM and any unlisted value go to tab 0.
     */
    private int selectTabIndex(){
        switch (type){
            case LibraryItemAdapter.TYPE_MUSIC:
                return 1;
            case LibraryItemAdapter.TYPE_ARTIST:
                return 2;
            case LibraryItemAdapter.TYPE_ALBUM:
                return 3;
            case LibraryItemAdapter.TYPE_RADIO:
                return 4;
            case LibraryItemAdapter.TYPE_PODCAST:
                return 5;
            case LibraryItemAdapter.TYPE_SERIES:
                return 6;
            case LibraryItemAdapter.TYPE_PRIVATE_DOC:
                return 7;
            default:
                return 0;
        }
    }

    @Override
    public String getFragmentTitle(Context ctx) {
        return ctx.getString(R.string.fragment_library_title);
    }

    /**
     * Returns the same title as getFragmentTitle without needing an instance.
     */
    public static String getTitle(Context context){
        return context.getString(R.string.fragment_library_title);
    }

    public void changeTab(int type){
        // Before the view exists the call is dropped and type is left as it was, so the view is
        // later built on the earlier type.
        if (viewPager==null||tabLayout==null){
            return;
        }
        // Stored so that a view built again later opens on the latest type. For example,
        // changeTab(TYPE_SERIES) moves to tab 6.
        this.type=type;
            viewPager.setCurrentItem(selectTabIndex());
            tabLayout.selectTab(tabLayout.getTabAt(selectTabIndex()));
    }


    @Override
    protected void initOpenPage() {

    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int mediaId) {

    }

    @Override
    public boolean useToolbarShadow() {
        return false;
    }

    public interface TabLibraryListener{
        /**
         * Receives the page position, not the library type.
         */
        void onSelected(int position);
    }
}
