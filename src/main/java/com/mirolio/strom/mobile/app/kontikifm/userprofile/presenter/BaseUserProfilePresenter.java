/*
 * Defines what a user profile screen hands off to a presenter. A subclass builds and wires the
 * view in onCreateView and onViewCreated, then fills it as the account, the stats and the follow
 * state arrive through the three on...Loaded callbacks. The listener given at construction
 * supplies the context and the activity on every call, and userId is kept for subclasses.
 */
package com.mirolio.strom.mobile.app.kontikifm.userprofile.presenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mirolio.strom.mobile.app.kontikifm.BaseActivity;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.AccountStats;
import com.mirolio.strom.mobile.app.kontikifm.helper.ThemeHelper;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments.UserProfileFragment;

public abstract class BaseUserProfilePresenter {

    /**
     * Source of the context and activity for every call; it is set once in the constructor and
     * never replaced.
     */
    UserProfileFragment.UserProfileListener userProfileListener;

    protected String userId;

    BaseUserProfilePresenter(UserProfileFragment.UserProfileListener userProfileListener, String userId) {
        this.userProfileListener = userProfileListener;
        this.userId = userId;
    }

    protected Context getContext() {
        return userProfileListener.getContext();
    }

    protected BaseActivity getBaseActivity() {
        return userProfileListener.getBaseActivity();
    }

    /**
     * Returns black while the listener has no context; otherwise it resolves the theme attribute
     * colorStatusBarBackground.
     */
    public int getStatusBarColor() {
        if (getContext() == null)
            return Color.BLACK;

        return ThemeHelper.getColorAttr(getContext(), R.attr.colorStatusBarBackground);
    }

    /**
     * Does nothing here; a subclass that shows pages builds its adapter in this method.
     */
    public void createPagerAdapter(Fragment parentFragment) {
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void onViewCreated(View view, Bundle savedInstanceState);

    public abstract void onAccountLoaded(Account account);

    public abstract void onStatsLoaded(AccountStats stats);

    public abstract void onFollowStateLoaded(boolean isFollowing);

    public boolean isToolbarRequired() {
        return false;
    }
}
