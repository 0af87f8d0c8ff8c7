/*
 * Tests the private room, which lists the signed-in account's class rooms from
 * /api/users/{id}/class-rooms. A row opens its radio profile, and an empty or failed load shows
 * its panel. Pull-to-refresh reloads the list for whichever session is current. Leaving before a
 * load ends must not stop the app.
 */
package com.mirolio.strom.mobile.app.kontikifm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.PrivateChanelFragment;
import com.mirolio.strom.mobile.app.kontikifm.radioprofile.RadioProfileFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class PrivateChanelTest extends AppTestCase {

    /**
     * Returns the view at once without idling; callers wait for the rows or panels they need.
     */
    private View openPrivateRoom() {
        launch();
        activity.startFragment(new PrivateChanelFragment());
        return currentFragment().getView();
    }

    @Test
    public void privateRoomListsTheChannelsAndOpensTheRadioProfile() {
        RecyclerView list = openPrivateRoom().findViewById(R.id.rvContent);
        // Waiting for row 1 ensures at least two rooms are bound before the first is read and the
        // second is clicked.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertTrue(server.requests.contains("GET /api/users/user-1/class-rooms"));
        assertEquals(Arrays.asList("Radio Journalism", "Start", "5 Jan 2024", "End", "29 Mar 2024"),
                visibleTexts(list.findViewHolderForAdapterPosition(0).itemView));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(currentFragment() instanceof RadioProfileFragment);
        assertEquals("Coast Radio", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void leavingBeforeAnEmptyLoadEndsKeepsTheAppRunning() {
        signIn("user-2");
        openPrivateRoom();
        // Leaves before user-2's empty load ends; the request is still awaited and settled, so its
        // result arrives after the fragment has gone.
        activity.onBackPressed();
        waitForRequest("GET /api/users/user-2/class-rooms");
        settle();
        assertFalse(currentFragment() instanceof PrivateChanelFragment);
    }

    @Test
    public void emptyAndFailedLoadsShowTheirPanelAndPullToRefreshReloads() {
        signIn("user-2");
        View root = openPrivateRoom();
        SwipeRefreshLayout swipeRefresh = root.findViewById(R.id.swipeRefresh);
        // Reads SwipeRefreshLayout's private listener field by reflection, so onRefresh() runs the
        // same reload a pull would, without a gesture; a renamed field would make this lookup
        // fail.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(swipeRefresh, "mListener");
        waitFor(() -> visibleTexts(root).contains("No content yet"));
        assertTrue(swipeRefresh.isEnabled());

        // With an "expired" token the reload fails and shows "No connection".
        AuthenticationUtils.saveSession(activity, "expired", AuthenticationUtils.getCurrentAccount(), AuthenticationUtils.getAppContents());
        pull.onRefresh();
        waitFor(() -> visibleTexts(root).contains("No connection"));

        // Signing in as user-1 and refreshing must load that account's rooms and remove the
        // failure panel.
        signIn("user-1");
        pull.onRefresh();
        waitFor(() -> visibleTexts(root).contains("Radio Journalism"));
        assertFalse(visibleTexts(root).contains("No connection"));
    }
}
