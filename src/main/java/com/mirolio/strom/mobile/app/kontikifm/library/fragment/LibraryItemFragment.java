/*
 * Builds the main library screen: two flexbox grids of category items, one for the library and one
 * for content, above a nested tab fragment that pages through the categories, and an ad banner at
 * the bottom. The adapters and the tab fragment are made once in onCreate and attached each time
 * the view is built. Tapping a library item calls onSelect, which moves the tab fragment to that
 * type. When the pager's page changes, it reports the new position back so the library grid can
 * mark the matching item. The content grid has no such link.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.admob.AdmobHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.databinding.FragmentLibraryBinding;
import com.mirolio.strom.mobile.app.kontikifm.helper.FontHelper;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class LibraryItemFragment extends BaseFragment {

    /**
     * Replaced on each onCreateView.
     */
    FragmentLibraryBinding binding;

    LibraryItemAdapter libraryItemAdapter;
    LibraryItemAdapter contentItemAdapter;
    /**
     * Created in onCreate with tabLibraryListener, which keeps the library grid in step with the
     * pager.
     */
    TabLibraryFragment tabLibraryFragment;

    /**
     * Passes a tapped item's type on to changeTab. That moves the pager, and a changed page then
     * comes back through tabLibraryListener.
     */
    LibraryFragmentListener libraryFragmentListener=new LibraryFragmentListener() {
        @Override
        public void onSelect(int type) {
            if (tabLibraryFragment!=null){
                tabLibraryFragment.changeTab(type);
            }
        }

        @Override
        public BaseActivity getBaseActivity() {
            return LibraryItemFragment.this.getBaseActivity();
        }
    };

    LibraryFragmentListener contentFragmentListener=new LibraryFragmentListener() {
        @Override
        public BaseActivity getBaseActivity() {
            return LibraryItemFragment.this.getBaseActivity();
        }

        @Override
        public void onSelect(int type) {

        }
    };

    /**
     * Receives pager positions, not types, and passes them on to the library adapter only.
     */
    TabLibraryFragment.TabLibraryListener tabLibraryListener=new TabLibraryFragment.TabLibraryListener() {
        @Override
        public void onSelected(int position) {
            if (libraryItemAdapter!=null) {
                libraryItemAdapter.onSelectedItemChange(position);
            }
        }
    };

    public LibraryItemFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // TYPE_PLAYLIST has no case in selectTabIndex, so the tabs open on position 0.
       tabLibraryFragment=TabLibraryFragment.newInstance(AuthenticationUtils.getLoggeInUserId(getBaseActivity()),LibraryItemAdapter.TYPE_PLAYLIST,tabLibraryListener);
       // The two adapters differ only in their listener and last argument (IN_LIBRARY here,
       // IN_CONTENT for content).
       // Content taps go to a listener that does nothing.
       libraryItemAdapter=new LibraryItemAdapter(AuthenticationUtils.getLoggeInUserId(getBaseActivity()),libraryFragmentListener,LibraryItemAdapter.IN_LIBRARY);
        contentItemAdapter=new LibraryItemAdapter(AuthenticationUtils.getLoggeInUserId(getBaseActivity()),contentFragmentListener,LibraryItemAdapter.IN_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentLibraryBinding.inflate(inflater,container,false);

        FontHelper.Bold(getContext(),binding.tvLibrary);
        FontHelper.Bold(getContext(),binding.tvContents);
        // Row direction with flex-start justification lays the items out left to right and wraps
        // them onto new lines.
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(getContext());
        mLayoutManager.setFlexDirection(FlexDirection.ROW);
        mLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvLibrary.setLayoutManager(mLayoutManager);
        binding.rvLibrary.setAdapter(libraryItemAdapter);
        binding.rvLibrary.setNestedScrollingEnabled(true);

        FlexboxLayoutManager mLayoutManagerContent = new FlexboxLayoutManager(getContext());
        mLayoutManagerContent.setFlexDirection(FlexDirection.ROW);
        mLayoutManagerContent.setJustifyContent(JustifyContent.FLEX_START);
        binding.rvContent.setLayoutManager(mLayoutManagerContent);
        binding.rvContent.setAdapter(contentItemAdapter);
        binding.rvContent.setNestedScrollingEnabled(true);
        // Each view creation puts the single tab fragment instance made in onCreate into the
        // frame.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLibrary,tabLibraryFragment).commit();
        // Loads a banner into this layout's adView.
        AdmobHelper.getAds(binding.adView);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
}
