/*
 * Shows the user's chat rooms in a RecyclerView backed by a RoomsAdapter that is created once in
 * onCreate and reused when the view is rebuilt. onCreateView wires three things: pull-to-refresh,
 * a scroll listener that asks the adapter for more rooms at the end of the list, and a load-state
 * callback that switches between the list and an empty or no-connection placeholder. The first
 * load starts only when the adapter holds no items, so rooms already loaded are kept when the view
 * comes back. Rows are removed from outside through deleteSelected.
 */
package com.mirolio.strom.mobile.app.kontikifm.directMessage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;

public class ChatRoomFragment extends BaseFragment {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView mRvContent;
    private LinearLayoutManager mLinearLayoutManager;
    private RoomsAdapter mAdapter;
    View noContentView;
    ImageView imgEmpty;
    TextView txtEmpty;
    /**
     * Runs on every scroll event. When the last visible position reaches the last item, it
     * requests another page unless a load is already running. Example: with 20 items and position
     * 19 visible, 19 + 1 >= 20, so onLoadMore is called. mLinearLayoutManager is assigned in
     * onCreateView before this listener is attached.
     */
    private RecyclerView.OnScrollListener onScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);


        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (mLinearLayoutManager.findLastVisibleItemPosition() + 1 >= mLinearLayoutManager.getItemCount()) {
                if (mAdapter.isLoading())
                    return;
                mAdapter.onLoadMore();
            }
        }
    };

    public static ChatRoomFragment newInstance() {
        Bundle args = new Bundle();
        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so the loaded rooms outlive the fragment's
        // view.
        mAdapter = new RoomsAdapter(getBaseActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_room, container, false);
        noContentView = view.findViewById(R.id.view_no_content);
        imgEmpty = view.findViewById(R.id.img_empty);
        txtEmpty = view.findViewById(R.id.text_empty);
        mRvContent = view.findViewById(R.id.rv_content);
        swipeRefreshLayout = view.findViewById(R.id.swipe_container);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRvContent.setLayoutManager(mLinearLayoutManager);
        mRvContent.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(swipeRefresh());

        // Drops any scroll listeners already on this RecyclerView, so onScroll is the one that
        // drives paging.
        mRvContent.clearOnScrollListeners();
        mRvContent.addOnScrollListener(onScroll);

        // post only queues this, so it runs after onCreateView returns, by which time the
        // load-state callback below is already registered. If the adapter already has rooms, the
        // spinner is simply hidden. If it is empty, the spinner is shown and the first load
        // starts; that load ends through the callback.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter.getItemCount() > 0) {
                    swipeRefreshLayout.setRefreshing(false);

                } else {
                    swipeRefreshLayout.setRefreshing(true);
                    mAdapter.initData();
                }

            }
        });


        // Every outcome turns the spinner off. A finished load hides the placeholder. Empty and
        // connection-error results clear the adapter and show the placeholder with a matching
        // image and text.
        mAdapter.setOnLoadFinishState(new EndlessScrollAdapter.onLoadFinishState() {
            @Override
            public void onLoadFinish() {
                noContentView.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onEmpty() {
                mAdapter.clearAll();
                noContentView.setVisibility(View.VISIBLE);
                Glide.with(ChatRoomFragment.this.getContext())
                        .load(R.drawable.no_content)
                        .into(imgEmpty);
                txtEmpty.setText(ChatRoomFragment.this.getString(R.string.inter_no_content_yet));
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onConectionError() {
                mAdapter.clearAll();
                noContentView.setVisibility(View.VISIBLE);
                Glide.with(ChatRoomFragment.this.getContext())
                        .load(R.drawable.no_connection)
                        .into(imgEmpty);
                txtEmpty.setText(ChatRoomFragment.this.getString(R.string.inter_no_connection));
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        return view;
    }

    @Override
    protected void initOpenPage() {

    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(R.string.fragment_direct_message);
    }

    private SwipeRefreshLayout.OnRefreshListener swipeRefresh() {
        return new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads through initData with a done callback that stops the
                // spinner.
                mAdapter.initData(new RoomsAdapter.refresh() {
                    @Override
                    public void done() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 0);
            }
        };
    }

    @Override
    public void CallCallbackFinishLoadRemove() {
        removeCallbackFinishLoad(mAdapter);
    }

    @Override
    public void deleteSelected(int pos) {
        // The data is removed before RecyclerView is notified, so only that one row is updated;
        // pos must be a valid index into the adapter.
        mAdapter.remove(pos);
        mAdapter.notifyItemRemoved(pos);

    }
}
