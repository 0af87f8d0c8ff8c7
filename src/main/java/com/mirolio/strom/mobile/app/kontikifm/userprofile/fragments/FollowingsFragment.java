/*
 * Shows a paged list of the accounts linked to one user, either its followers or the accounts it
 * follows, chosen by the type argument. newInstance stores userId and type in the arguments,
 * onCreate reads them back and builds a single AccountAdapter, and onCreateView wraps that adapter
 * in a RecyclerView built in code, with the adapter's endless-scroll listener. When the adapter
 * asks for more, onLoadMore picks the endpoint by type, requests LIMIT accounts from the given
 * offset and hands the reply back. Tapping a row pushes that account's UserProfileFragment.
 */
package com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.PlaceholderUtil;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.DataListModel;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.AccountService;
import com.mirolio.strom.mobile.app.kontikifm.databinding.RecyclerViewItemBinding;

/**
 * The accounts that follow an account (TYPE_FOLLOWERS) or that it follows (TYPE_FOLLOWINGS); a row
 * opens that account's profile.
 */
public class FollowingsFragment extends BaseFragment {
    /**
     * Any type other than TYPE_FOLLOWERS, including TYPE_FOLLOWINGS, gets the followings title and
     * the followings request.
     */
    public static final int TYPE_FOLLOWINGS = 1001001;
    public static final int TYPE_FOLLOWERS = 1001002;
    private static final String ARG_USER_ID = "userId";
    private static final String ARG_TYPE = "type";
    /**
     * Sent as the limit with every followers or followings request.
     */
    private static final int LIMIT = 10;

    private String userId;
    private int type;
    /**
     * Created in onCreate rather than onCreateView, so rows already loaded survive the view being
     * destroyed and rebuilt, e.g. on coming back from a pushed profile.
     */
    private AccountAdapter adapter;

    public static FollowingsFragment newInstance(String userId, int type) {
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putInt(ARG_TYPE, type);
        FollowingsFragment fragment = new FollowingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without newInstance.
        userId = requireArguments().getString(ARG_USER_ID);
        type = requireArguments().getInt(ARG_TYPE);
        // The host activity must be available here, since the adapter keeps it for image loading
        // and for opening profiles.
        adapter = new AccountAdapter(getBaseActivity());
        adapter.initData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new RecyclerView is made for each view while the same adapter is reattached, so the
        // list shows the rows loaded before.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The listener is an inner class of this adapter instance, and it is given the same layout
        // manager the RecyclerView uses.
        recyclerView.addOnScrollListener(adapter.new EndlessScrollListener(layoutManager));
        return recyclerView;
    }

    @Override
    public String getFragmentTitle(Context context) {
        return context.getString(type == TYPE_FOLLOWERS ? R.string.followers_title : R.string.followings_title);
    }

    @Override
    protected void initOpenPage() {

    }

    @Override
    public void CallCallbackFinishLoadRemove() {

    }

    @Override
    public void deleteSelected(int position) {

    }

    /**
     * As an inner class it reads the fragment's type and userId at each load, so both must be set
     * before the first onLoadMore.
     */
    private class AccountAdapter extends EndlessScrollAdapter<Account, AccountHolder> {
        private final BaseActivity mActivity;
        private final AccountService accountService;

        AccountAdapter(BaseActivity activity) {
            mActivity = activity;
            // One authenticated service per adapter, built with the activity as its context.
            accountService = ServiceGenerator.createServiceWithAuth(AccountService.class, activity);
        }

        /**
         * Only the success path is handled here; paging goes by the offset the adapter supplies.
         */
        @Override
        public void onLoadMore(int apiPageIndex, int offset) {
            (type == TYPE_FOLLOWERS ? accountService.getFollowers(userId, offset, LIMIT)
                    : accountService.getFollowings(userId, offset, LIMIT))
                    .enqueue(new ResponseHelper<DataListModel>() {
                        @Override
                        public void onSuccess(DataListModel response) {
                            // onNoMoreData is signalled before onLoadFinished, so by the time the
                            // last page is delivered the adapter already knows none follows.
                            if (!response.getHasNext())
                                onNoMoreData();
                            onLoadFinished(response.getDataList());
                        }
                    });
        }

        @NonNull
        @Override
        public AccountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent for its layout params but not attached; the RecyclerView
            // attaches the row itself.
            return new AccountHolder(RecyclerViewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AccountHolder holder, int position) {
            // Rows are bound straight from the adapter's loaded list at this position.
            Account account = get(position);
            // The medium cover image goes into imageView2, with the account's placeholder image
            // shown through PlaceholderUtil.
            PlaceholderUtil.into(mActivity, account.getImages().getPlaceholder(), account.getCoverImageMedium(), holder.binding.imageView2);
            holder.binding.textView.setText(account.getFullName());
            // The username gets an @ prefix, e.g. radio_fan is shown as @radio_fan.
            holder.binding.textView2.setText(String.format("@%s", account.getUsername()));
            holder.binding.textView3.setText(account.getAbout());
            // Each bind sets a fresh listener that captures this row's account, so a recycled
            // holder opens the account it now shows.
            holder.itemView.setOnClickListener(view -> mActivity.startFragment(UserProfileFragment.newInstance(account.getId())));
        }
    }

    /**
     * Static, so holders keep no reference to the fragment; the binding gives direct access to the
     * row's views.
     */
    private static class AccountHolder extends RecyclerView.ViewHolder {
        final RecyclerViewItemBinding binding;

        AccountHolder(RecyclerViewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
