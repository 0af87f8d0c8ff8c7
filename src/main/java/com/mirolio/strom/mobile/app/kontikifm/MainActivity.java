/*
 * Opens the main screen, whose fragment container shows one top-level screen at a time, chosen
 * from the bottom navigation menu. Each tap builds a new fragment for the tapped item and shows it
 * with startRootFragment, which empties the back stack first. On a first start the home screen is
 * shown; after recreation the fragment manager restores the fragment that was shown, so none is
 * added here.
 */
package com.mirolio.strom.mobile.app.kontikifm;

import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress.FragmentVideoProgress;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.directMessage.ChatRoomFragment;
import com.mirolio.strom.mobile.app.kontikifm.home.HomeFragment;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.LibraryItemFragment;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments.UserProfileFragment;

/**
 * The app's start: a bottom navigation over the top-level screens; every other screen is opened
 * from these.
 */
public class MainActivity extends BaseActivity {
    private BottomNavigationView bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigation = findViewById(R.id.bottomNavigation);
        bottomNavigation.inflateMenu(R.menu.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            startRootFragment(createTopLevelFragment(item.getItemId()));
            // Returning true lets the tapped item show as selected.
            return true;
        });
        if (savedInstanceState == null)
            startRootFragment(new HomeFragment());
    }

    private BaseFragment createTopLevelFragment(int itemId) {
        if (itemId == R.id.nav_library)
            return new LibraryItemFragment();
        if (itemId == R.id.nav_messages)
            return ChatRoomFragment.newInstance();
        if (itemId == R.id.nav_activity)
            return new FragmentVideoProgress();
        // The profile tab opens the signed-in user's own profile, using the user id saved with the
        // session.
        if (itemId == R.id.nav_profile)
            return UserProfileFragment.newInstance(AuthenticationUtils.getLoggeInUserId(this));
        // Any id not matched above falls back to the home screen.
        return new HomeFragment();
    }

    public BottomNavigationView getBottomNavigation() {
        return bottomNavigation;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragmentContainer;
    }
}
