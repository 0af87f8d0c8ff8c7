/*
 * Shows the private rooms as a one-column list, and tapping a room opens the profile of its radio.
 * The adapter is made in onCreate and outlives the views, while the binding is replaced on each
 * onCreateView. The load listener draws the loading, empty and connection-error states into the
 * current binding. It is set again with each new view and removed in onDestroyView.
 * Pull-to-refresh stays off until a load reports back or rows are already present.
 */
package com.mirolio.strom.mobile.app.kontikifm.library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.databinding.PrivateChanelFragmentBinding;
import com.mirolio.strom.mobile.app.kontikifm.helper.RecyclerView.GridSpacingItemDecoration;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.PrivateChanelAdapter;
import com.mirolio.strom.mobile.app.kontikifm.radioprofile.RadioProfileFragment;

public class PrivateChanelFragment extends BaseFragment {

    /**
     * Created once in onCreate, so loaded rows survive a rebuild of the view.
     */
    PrivateChanelAdapter adapter;
    PrivateChanelFragmentBinding binding;

    /**
     * Opens the radio profile, passing the room's radio id and the radio's name.
     */
    private final PrivateChanelAdapter.PrivateRoomListener roomListener=classRoomInDataList
                -> getBaseActivity().startFragment(RadioProfileFragment.newInstance(classRoomInDataList.getRadioId(), classRoomInDataList.getRadio().getName()));


    public PrivateChanelFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter=new PrivateChanelAdapter(getContext(),roomListener);
        adapter.setOnLoadFinishState(loadFinishState);
    }

    @Override
    public String getFragmentTitle(Context ctx) {
        // A fixed title, not read from the string resources.
        return "Private Room";
    }

    @Override
    protected void initOpenPage() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding=PrivateChanelFragmentBinding.inflate(inflater,container,false);

        // A vertical grid with one span gives a single-column list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),1,RecyclerView.VERTICAL,false);
        binding.rvContent.setLayoutManager(gridLayoutManager);
        //set divider
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(1,
                16, true));
        binding.rvContent.setAdapter(adapter);
        // Heard again by each new view: onDestroyView drops the listener with the old one.
        adapter.setOnLoadFinishState(loadFinishState);
        binding.swipeRefresh.setRefreshing(false);
        binding.swipeRefresh.setEnabled(false);
        binding.swipeRefresh.setOnRefreshListener(() -> {
            // A pull asks the adapter to load its data again. The result arrives through
            // loadFinishState.
            adapter.getData(getContext());
        });
        // When the adapter already holds rows, for example on return to this screen, this hides
        // the spinner and turns refresh on without waiting for a load result.
        if (adapter.getItemCount()>0){
            binding.swipeRefresh.setEnabled(true);
            binding.loadingLayout.spinKit.setVisibility(View.GONE);
        }

        return  binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A load that ends after the screen is left reaches neither the old binding nor getString.
        removeCallbackFinishLoad(adapter);
    }

    /**
     * Each of the three results hides the loading spinner, stops refreshing and turns refresh on.
     * Empty and connection error differ only in the image and text they show.
     */
    private EndlessScrollAdapter.onLoadFinishState loadFinishState=new EndlessScrollAdapter.onLoadFinishState() {
        @Override
        public void onLoadFinish() {
            // On success, any empty or error message left from an earlier load is hidden.
            binding.loadingLayout.spinKit.setVisibility(View.GONE);
            binding.emptyLayout.viewNoContent.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            binding.swipeRefresh.setEnabled(true);
        }

        @Override
        public void onEmpty() {
            binding.loadingLayout.spinKit.setVisibility(View.GONE);
            binding.emptyLayout.viewNoContent.setVisibility(View.VISIBLE);
            binding.emptyLayout.imgEmpty.setImageResource(R.drawable.no_content);
            binding.emptyLayout.textEmpty.setText(getString(R.string.inter_no_content_yet));
            binding.swipeRefresh.setRefreshing(false);
            binding.swipeRefresh.setEnabled(true);
        }

        @Override
        public void onConectionError() {
            binding.loadingLayout.spinKit.setVisibility(View.GONE);
            binding.emptyLayout.viewNoContent.setVisibility(View.VISIBLE);
            binding.emptyLayout.imgEmpty.setImageResource(R.drawable.no_connection);
            binding.emptyLayout.textEmpty.setText(getString(R.string.inter_no_connection));
            binding.swipeRefresh.setRefreshing(false);
            binding.swipeRefresh.setEnabled(true);
        }
    };

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int mediaId) {

    }

    @Override
    public boolean isMenuSearchVisible() {
        return false;
    }
}
