/*
 * Loads one user's account, stats and follow state through AccountService and passes each reply to
 * a BaseUserProfilePresenter, which owns the views. The presenter calls back through a
 * UserProfileListener for the context, the last account, a reload of all three requests and the
 * follow toggle. onCreate reads userId and builds the service and presenter, onCreateView lets the
 * presenter build a pager adapter and the view, and onViewCreated hands the view to the presenter
 * before starting the first reload, so no reply can arrive before the presenter has its view.
 * Replies that come back after the view is gone are dropped, except the follow state, which is
 * always recorded.
 */
package com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.BaseFragment;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ResponseHelper;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.ServiceGenerator;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.AccountStats;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.services.AccountService;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.presenter.BaseUserProfilePresenter;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.presenter.UserProfilePresenter;

/**
 * A user's profile. The presenter builds and renders the screen; this fragment loads the account,
 * its stats and the follow state from the server and hands each to the presenter.
 */
public class UserProfileFragment extends BaseFragment {
    private static final String ARG_USER_ID = "userId";

    private String userId;
    /**
     * Set only by a successful loadAccount while a view exists, and null before that, which
     * getAccount passes on to the presenter.
     */
    private Account account;
    /**
     * The last follow state the server reported, false until the first reply, so a follow click
     * before that sends follow.
     */
    private boolean isFollowing;
    /**
     * Built in onCreate with authentication and shared by every request of this fragment.
     */
    private AccountService accountService;
    /**
     * Created once per fragment instance, so it outlives view destruction and has its pager
     * adapter and view rebuilt in onCreateView.
     */
    private BaseUserProfilePresenter userProfilePresenter;

    /**
     * What a profile presenter asks of the screen that hosts it.
     */
    public interface UserProfileListener {
        Context getContext();

        BaseActivity getBaseActivity();

        /**
         * The last loaded account; null until the first load has come.
         */
        Account getAccount();

        /**
         * Starts the account, stats and follow-state requests together; their replies can arrive
         * in any order.
         */
        void reloadAccount();

        /**
         * Toggles following according to the last follow state loaded.
         */
        void onFollowClick();
    }

    /**
     * Given to the presenter in onCreate; it reads the fragment's fields at each call, so the
     * presenter always sees the current account and follow state.
     */
    private final UserProfileListener userProfileListener = new UserProfileListener() {
        @Override
        public Context getContext() {
            // Null while the fragment is detached, as Fragment.getContext is.
            return UserProfileFragment.this.getContext();
        }

        @Override
        public BaseActivity getBaseActivity() {
            return UserProfileFragment.this.getBaseActivity();
        }

        @Override
        public Account getAccount() {
            return account;
        }

        @Override
        public void reloadAccount() {
            // The three requests are independent and none waits for another.
            loadAccount();
            loadStats();
            loadFollowState();
        }

        @Override
        public void onFollowClick() {
            (isFollowing ? accountService.unfollow(userId) : accountService.follow(userId))
                    .enqueue(new ResponseHelper<Void>() {
                        @Override
                        public void onSuccess(Void response) {
                            loadFollowState();
                            loadStats();
                        }
                    });
        }
    };

    /**
     * userId travels in the arguments so it is read back in onCreate, also after the fragment is
     * re-created.
     */
    public static UserProfileFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = requireArguments().getString(ARG_USER_ID);
        // getContext is non-null inside onCreate, since the fragment is attached by then.
        accountService = ServiceGenerator.createServiceWithAuth(AccountService.class, getContext());
        // The presenter gets the listener rather than the fragment, together with the userId it
        // shows.
        userProfilePresenter = new UserProfilePresenter(userProfileListener, userId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A pager adapter serves one pager only, so each new view gets its own.
        userProfilePresenter.createPagerAdapter(this);
        // The presenter inflates and returns the whole screen; the fragment keeps no view of its
        // own.
        return userProfilePresenter.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter binds to the view first, and the reload below then fetches everything
        // again each time a view is created, e.g. after coming back from a pushed screen.
        userProfilePresenter.onViewCreated(view, savedInstanceState);
        userProfileListener.reloadAccount();
    }

    private void loadAccount() {
        accountService.getAccount(userId).enqueue(new ResponseHelper<Account>() {
            @Override
            public void onSuccess(Account response) {
                // A reply that comes after the view is gone has nothing to show on.
                if (getView() == null)
                    return;
                // A late reply returns before this point, so the previously stored account stays
                // in place.
                account = response;
                userProfilePresenter.onAccountLoaded(response);
            }
        });
    }

    private void loadStats() {
        accountService.getStats(userId).enqueue(new ResponseHelper<AccountStats>() {
            @Override
            public void onSuccess(AccountStats response) {
                // Stats are not stored anywhere; without a view they are dropped.
                if (getView() != null)
                    userProfilePresenter.onStatsLoaded(response);
            }
        });
    }

    private void loadFollowState() {
        accountService.getFollowState(userId).enqueue(new ResponseHelper<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                // Recorded even without a view, so a later follow click toggles from the newest
                // state; only the presenter update needs the view.
                isFollowing = response;
                if (getView() != null)
                    userProfilePresenter.onFollowStateLoaded(response);
            }
        });
    }

    @Override
    public boolean isToolbarRequired() {
        // The presenter decides whether the host shows a toolbar for this screen.
        return userProfilePresenter.isToolbarRequired();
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
}
