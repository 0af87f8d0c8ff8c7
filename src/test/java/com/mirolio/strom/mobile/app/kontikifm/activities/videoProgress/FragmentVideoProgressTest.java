/*
 * Drives the Activity tab's FragmentVideoProgress against stub accounts that hold different
 * progress data. open launches the app, switches to the tab and waits until the loading spinner
 * hides; each test then reads the header holder at adapter position 0 and the video rows after it.
 * Signing in as user-1, user-2 or user-3, or storing an expired token, selects full data, a first
 * total that is not a video, no videos at all, or a refused load.
 */
package com.mirolio.strom.mobile.app.kontikifm.activities.videoProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.series.fragment.SeriesCreateFragment;

import org.junit.Test;

import java.util.Arrays;

public class FragmentVideoProgressTest extends AppTestCase {

    /** Opens the Activity tab and waits until the per-video request has been answered. */
    private FragmentVideoProgress open() {
        launch();
        openTab(R.id.nav_activity);
        FragmentVideoProgress fragment = (FragmentVideoProgress) currentFragment();
        // The spinner hiding marks the list reply as handled; the header's total may still be on
        // its way.
        waitFor(() -> fragment.binding.loadingContainer.spinKit.getVisibility() == View.GONE);
        return fragment;
    }

    private VideoDetailHolder header(FragmentVideoProgress fragment) {
        // Adapter position 0 holds the totals header, so video rows start at position 1.
        return (VideoDetailHolder) fragment.binding.rvContent.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void showsTotalHeaderAndOneRowPerVideo() {
        FragmentVideoProgress fragment = open();
        // The header text is filled by its own total reply, so it is waited for separately from
        // the list.
        waitFor(() -> header(fragment).binding.tvDetail.length() > 0);

        assertEquals("45% (12)", header(fragment).binding.tvDetail.getText().toString());
        assertEquals(View.GONE, header(fragment).binding.spinKit.getVisibility());
        // Three items: the header plus user-1's two video rows.
        assertEquals(3, fragment.videoProgressAdapter.getItemCount());
        VideoItemHolder row = (VideoItemHolder) fragment.binding.rvContent.findViewHolderForAdapterPosition(1);
        assertEquals(Arrays.asList("Morning Show Live", "Kontiki FM", "5 Jan 2024", "05:00", "01:30", "01:30 / 05:00", "30%"),
                visibleTexts(row.itemView));
        // The seek bar counts milliseconds: 300000 is the 05:00 duration and 90000 the 01:30
        // watched, and 90000 / 300000 gives the 30% shown in the row.
        assertEquals(300000, row.binding.seekBar.getMax());
        assertEquals(90000, row.binding.seekBar.getProgress());
        assertFalse(fragment.binding.emptyState.getRoot().isShown());
        // Both progress requests are POSTs to the signed-in user's analytics paths.
        assertTrue(server.requests.contains("POST /analytics/users/user-1/progress/total"));
        assertTrue(server.requests.contains("POST /analytics/users/user-1/progress/videos"));
    }

    @Test
    public void comingBackToTheScreenKeepsOneRowPerVideo() {
        FragmentVideoProgress fragment = open();
        // Leaving for another screen and pressing back makes the tab load again; settle gives any
        // further reply time to land before the count is checked, which must stay 3 with no rows
        // duplicated.
        activity.startFragment(new SeriesCreateFragment());
        activity.onBackPressed();
        waitFor(() -> fragment.binding.loadingContainer.spinKit.getVisibility() == View.GONE);
        settle();
        assertEquals(3, fragment.videoProgressAdapter.getItemCount());
    }

    @Test
    public void headerShowsOnlyAFirstVideoTotal() {
        // user-2's first entry is a Podcast total: the spinner goes, the text stays blank.
        signIn("user-2");
        FragmentVideoProgress fragment = open();
        // The spinner is waited on instead of the text, because the text stays blank for this
        // account.
        waitFor(() -> header(fragment).binding.spinKit.getVisibility() == View.GONE);
        assertEquals("", header(fragment).binding.tvDetail.getText().toString());
        // The header plus user-2's one video row.
        assertEquals(2, fragment.videoProgressAdapter.getItemCount());
    }

    @Test
    public void noVideosShowNoContentAndAnEmptyTotalKeepsTheSpinner() {
        signIn("user-3");
        FragmentVideoProgress fragment = open();
        // With no videos the empty-state panel is shown instead of rows.
        waitFor(() -> fragment.binding.emptyState.getRoot().isShown());

        assertEquals("No content yet", fragment.binding.emptyState.textEmpty.getText().toString());
        // settle gives the empty total time to arrive; the header spinner is still visible
        // afterwards, since an empty total never fills the header.
        settle();
        assertEquals(View.VISIBLE, header(fragment).binding.spinKit.getVisibility());
        // Only the header remains when there are no videos.
        assertEquals(1, fragment.videoProgressAdapter.getItemCount());
    }

    @Test
    public void failedLoadShowsPoorConnection() {
        // An expired token: the server refuses both requests.
        AuthenticationUtils.saveSession(ApplicationProvider.getApplicationContext(), "expired",
                AuthenticationUtils.getCurrentAccount(), AuthenticationUtils.getAppContents());
        // open still returns, so a refused load also hides the list's loading spinner.
        FragmentVideoProgress fragment = open();
        settle();

        assertTrue(fragment.binding.emptyState.getRoot().isShown());
        assertEquals("Poor connection, try again later", fragment.binding.emptyState.textEmpty.getText().toString());
        // The header spinner stays, because no total ever reached the header.
        assertEquals(View.VISIBLE, header(fragment).binding.spinKit.getVisibility());
    }
}
