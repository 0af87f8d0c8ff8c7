/*
 * Lists podcasts in one of two modes, the user's own or those from radios, with endless scrolling
 * and pull-to-refresh. newInstance sets the mode, onCreate reads it back from the arguments, and
 * the mode picks the adapter once. The first onCreateView builds the list, registers this fragment
 * as the adapter's load listener and starts the first load. Later calls return the same view.
 * Pull-to-refresh starts disabled, and each load result, whether rows, empty or a connection
 * error, stops its spinner and turns it on.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.LibraryFragmentListener;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryRadioPodcastAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryUserPodcastAdapter;

public class LibraryPodcastFragment extends BaseFragment implements EndlessScrollAdapter.onLoadFinishState {

    /**
     * Values of mode. Each picks one adapter in onCreate.
     */
    public static final int MODE_USER_PODCAST = 0;
    public static final int MODE_RADIO_PODCAST = 1;
    private static final String EXTRA_MODE = "mode";
    private View view;
    /**
     * Used when neither newInstance nor the arguments set a mode.
     */
    private int mode =MODE_USER_PODCAST;
    RecyclerView rvPodcast;
    SwipeRefreshLayout swipeRefresh;

    private EndlessScrollAdapter podcastAdapter;
    /**
     * Given to the adapters only for access to the activity. Its onSelect does nothing.
     */
    private LibraryFragmentListener libraryFragmentListener = new LibraryFragmentListener() {
        @Override
        public BaseActivity getBaseActivity() {
            return LibraryPodcastFragment.this.getBaseActivity();
        }

        @Override
        public void onSelect(int type) {

        }
    };

    public LibraryPodcastFragment() {
    }

    /**
     * mode must be set before onCreate, where the adapter is chosen from it. It is also kept in the
     * arguments, so a fragment that its manager re-creates reads it back in onCreate.
     */
    public static LibraryPodcastFragment newInstance(int mode){
        LibraryPodcastFragment libraryPodcastDetailFragment=new LibraryPodcastFragment();
        libraryPodcastDetailFragment.mode =mode;
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_MODE, mode);
        libraryPodcastDetailFragment.setArguments(arguments);
        return  libraryPodcastDetailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mode = getArguments().getInt(EXTRA_MODE, mode);
        }
        // Any other value, for example 2, falls back to the user podcast adapter.
        switch (mode) {
            case MODE_USER_PODCAST:
                podcastAdapter = new LibraryUserPodcastAdapter(libraryFragmentListener);
                break;
            case MODE_RADIO_PODCAST:
                podcastAdapter=new LibraryRadioPodcastAdapter(libraryFragmentListener);
                break;
            default:
                podcastAdapter = new LibraryUserPodcastAdapter(libraryFragmentListener);
                break;
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in a field. When the fragment's view is built again, the list, its
        // scroll listener and its loaded rows are reused, and initData is not called a second
        // time.
        if (view != null) {
            return view;
        } else {
            view = inflater.inflate(R.layout.fragment_library_podcast_detail, container, false);
            rvPodcast = view.findViewById(R.id.rvPodcast);
            swipeRefresh = view.findViewById(R.id.swipeRefresh);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rvPodcast.setLayoutManager(layoutManager);
            // The scroll listener is an inner class of the adapter, so it is created from this
            // adapter instance, the one whose further pages it loads.
            rvPodcast.addOnScrollListener(podcastAdapter.new EndlessScrollListener(layoutManager));
            rvPodcast.setAdapter(podcastAdapter);
            rvPodcast.setNestedScrollingEnabled(false);
            swipeRefresh.setOnRefreshListener(() -> {
                podcastAdapter.refresh();
            });

            // The listener is set before initData so that the result of the first load reaches
            // this fragment.
            podcastAdapter.setOnLoadFinishState(this);
            // Refresh stays off until the first load reports back.
            swipeRefresh.setRefreshing(false);
            swipeRefresh.setEnabled(false);
            podcastAdapter.initData();
        }
        return view;
    }


    @Override
    protected void initOpenPage() {

    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public boolean isToolbarRequired() {
        return false;
    }

    @Override
    public void deleteSelected(int mediaId) {

    }

    @Override
    public void onLoadFinish() {
        // Returns without effect if the view was never built and the refresh widget is absent.
        if (swipeRefresh==null){
            return;
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(true);
    }

    @Override
    public void onEmpty() {
        if (swipeRefresh==null){
            return;
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(true);
    }

    @Override
    public void onConectionError() {
        if (swipeRefresh==null){
            return;
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(true);
    }


}
