/*
 * Launches MainActivity against the stub server and checks its bottom navigation: five menu items,
 * the home screen shown first, and the library tab replacing it with a LibraryItemFragment.
 */
package com.mirolio.strom.mobile.app.kontikifm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirolio.strom.mobile.app.kontikifm.home.HomeFragment;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.LibraryItemFragment;

import org.junit.Test;

public class MainActivityTest extends AppTestCase {

    @Test
    public void startsOnHomeAndSwitchesTopLevelScreens() {
        launch();
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigation);
        assertEquals(5, navigation.getMenu().size());
        assertTrue(currentFragment() instanceof HomeFragment);

        // openTab clicks the item and then idles the main looper, so the fragment switch is
        // finished before the check.
        openTab(R.id.nav_library);
        assertTrue(currentFragment() instanceof LibraryItemFragment);
    }
}
