/*
 * Shows the user's video progress in a vertical list fed by VideoProgressAdapter, and turns the
 * adapter's load callbacks into spinner and empty-state changes. The adapter is built in onCreate,
 * and its constructor already starts the total request for the header row. The list is attached
 * and the detail request started in onCreateView. Every callback writes to binding, so it expects
 * a view to exist when a response arrives.
 */
package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.countly.OpenPage;
import com.mirolio.strom.mobile.app.kontikifm.databinding.FragmentVideoProgressBinding;

public class FragmentVideoProgress extends BaseFragment {
    FragmentVideoProgressBinding binding;
    VideoProgressAdapter videoProgressAdapter ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance, so the header row and its total outlive a recreated
        // view; only the detail rows are fetched again for each new view.
        videoProgressAdapter = new VideoProgressAdapter(getContext());
        videoProgressAdapter.setOnLoadFinishState(new EndlessScrollAdapter.onLoadFinishState() {
            @Override
            public void onLoadFinish() {
                binding.loadingContainer.spinKit.setVisibility(View.GONE);
            }

            @Override
            public void onEmpty() {
                binding.loadingContainer.spinKit.setVisibility(View.GONE);
                binding.emptyState.getRoot().setVisibility(View.VISIBLE);
                binding.emptyState.textEmpty.setText(R.string.inter_no_content_yet);
                binding.emptyState.imgEmpty.setImageResource(R.drawable.no_content);
            }

            @Override
            public void onConectionError() {
                binding.loadingContainer.spinKit.setVisibility(View.GONE);
                binding.emptyState.getRoot().setVisibility(View.VISIBLE);
                binding.emptyState.textEmpty.setText(R.string.inter_poor_connection);
                binding.emptyState.imgEmpty.setImageResource(R.drawable.no_connection);
            }
        });
    }

    @Override
    public String getFragmentTitle(Context context) {
        // Uses the fragment's own resources rather than the given context, so the fragment must be
        // attached.
        return getResources().getString(R.string.inter_video_progress);
    }

    @Override
    public boolean isMenuSearchVisible() {
        return false;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoProgressBinding.inflate(inflater, container,false);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL,false));
        binding.rvContent.setAdapter(videoProgressAdapter);
        // Starts the detail request only after binding exists, because its callbacks use binding.
        // Each call fetches again, and the rows that come replace the old ones.
        videoProgressAdapter.init();
        return binding.getRoot();

    }

    @Override
    public void deleteSelected(int id) {

    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    protected void initOpenPage() {
        // Names this screen "video progress" for page-open tracking.
        openPage = new OpenPage("video progress");
    }
}
