/*
 * Tests the library page of a single category against the test server, one category type per test.
 * Each test opens a LibraryDetailFragment through open() and reads its rvContent list. Paging is
 * checked through the list's EndlessScrollAdapter flags and the request log that server.requests
 * keeps. Tests that must change the session or the network before opening call launch() first, and
 * open() then reuses that same activity.
 */
package com.mirolio.strom.mobile.app.kontikifm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.EndlessScrollAdapter;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Playlist;
import com.mirolio.strom.mobile.app.kontikifm.article.ArticleView;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.LibraryDetailFragment;
import com.mirolio.strom.mobile.app.kontikifm.radioprofile.RadioProfileFragment;

import org.junit.Test;

import java.util.Arrays;

public class LibraryCategoryTest extends AppTestCase {

    /** Opens a category as a page of its own; its list. */
    private RecyclerView open(String accountId, int type) {
        // Launches only when no activity exists yet, so a session or connectivity change made
        // after an earlier launch() is still in force when the page opens.
        if (activity == null)
            launch();
        activity.startFragment(LibraryDetailFragment.newInstance(accountId, type));
        // Idles so the fragment transaction commits before getView() is read, which would
        // otherwise return null.
        idle();
        return currentFragment().getView().findViewById(R.id.rvContent);
    }

    /**
     * Every category list is cast to EndlessScrollAdapter, and a list with another adapter would
     * throw ClassCastException here; the tests only read counts and flags, so the type arguments
     * stay wildcards.
     */
    private static EndlessScrollAdapter<?, ?> adapter(RecyclerView list) {
        return (EndlessScrollAdapter<?, ?>) list.getAdapter();
    }

    private void click(RecyclerView list, int position) {
        // A view holder exists only once its row has been laid out and bound, so waiting here
        // keeps the next line from dereferencing null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void favouritesPageAsTheListScrollsUntilTheLastPage() {
        RecyclerView list = open("user-1", LibraryItemAdapter.TYPE_MUSIC);
        // The first request returns one full page of 10, so right after it neither flag is set and
        // a later scroll may still fetch more.
        waitFor(() -> adapter(list).getItemCount() == 10);
        assertEquals(Arrays.asList("Lantern", "Nora Vale"), visibleTexts(list.findViewHolderForAdapterPosition(0).itemView));
        assertFalse(adapter(list).isNoMoreData() || adapter(list).isLoading());

        // Scrolling to the last loaded row, index 9, makes the adapter request the next page at
        // offset 10; the two rows it returns bring the count to 12.
        list.scrollToPosition(9);
        waitFor(() -> adapter(list).getItemCount() == 12);
        assertTrue(server.requests.contains("GET /api/users/user-1/favorites/Music?offset=10&limit=10"));
        assertTrue(adapter(list).isNoMoreData() && adapter(list).isLoading());
    }

    @Test
    public void failedOrEmptyFavouritesShowTheirPanel() {
        launch();
        // Replaces the stored token with "expired" but keeps the account and app contents, so the
        // next load fails and shows the failure panel instead of a list.
        AuthenticationUtils.saveSession(activity, "expired", AuthenticationUtils.getCurrentAccount(), AuthenticationUtils.getAppContents());
        RecyclerView list = open("user-1", LibraryItemAdapter.TYPE_ARTIST);
        waitFor(() -> visibleTexts(currentFragment().getView()).contains("No connection"));
        assertFalse(adapter(list).isLoading());

        // A fresh sign-in restores a working session; user-4 has no favourite series, so that page
        // shows the empty panel.
        signIn("user-1");
        open("user-4", LibraryItemAdapter.TYPE_SERIES);
        waitFor(() -> visibleTexts(currentFragment().getView()).contains("No content yet"));
    }

    @Test
    public void aFavouriteRadioOpensItsProfile() {
        RecyclerView list = open("user-1", LibraryItemAdapter.TYPE_RADIO);
        click(list, 0);
        assertTrue(currentFragment() instanceof RadioProfileFragment);
        assertEquals("Kontiki FM", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void aCreatedOrUpdatedPlaylistShowsInThePlaylists() {
        RecyclerView list = open("user-1", LibraryItemAdapter.TYPE_PLAYLIST);
        waitFor(() -> adapter(list).getItemCount() == 2);
        LibraryDetailFragment playlists = (LibraryDetailFragment) currentFragment();
        // The created playlist must appear first and the updated one must be retitled in place:
        // the rows read Road Trip, Morning Drive with its "12 songs" line, then Sunny Day.
        playlists.onPlaylistCreated(playlist("playlist-9", "Road Trip"));
        playlists.onPlaylistUpdate(playlist("playlist-2", "Sunny Day"));
        idle();
        assertEquals(Arrays.asList("Road Trip", "Morning Drive", "12 songs", "Sunny Day"), visibleTexts(list));
    }

    private static Playlist playlist(String id, String title) {
        // Relies on lenient JSON parsing, where the id is an unquoted value and the title is
        // single-quoted; a title containing a single quote would break the string.
        return AuthenticationUtils.gson().fromJson("{id:" + id + ",lines:['" + title + "'],images:{}}", Playlist.class);
    }

    @Test
    public void podcastsShowUserAndRadioTabsOf15AndRefreshAfterTheFirstLoad() {
        open("user-1", LibraryItemAdapter.TYPE_PODCAST);
        View page = currentFragment().getView();
        waitFor(() -> visibleTexts(page).containsAll(Arrays.asList("User podcasts", "Radio podcasts", "Life in Jakarta", "Top 40 Countdown")));
        // The podcast page has two tabs, each fetching its own first page with a limit of 15
        // rather than the usual 10.
        assertTrue(server.requests.contains("GET /api/favorites/uploads?offset=0&limit=15"));
        assertTrue(server.requests.contains("GET /api/favorites/radio-contents?offset=0&limit=15"));
        assertTrue(((SwipeRefreshLayout) page.findViewById(R.id.swipeRefresh)).isEnabled());
    }

    @Test
    public void privateDocsPageByTenWithThreeLinesAndOpenTheDocument() {
        RecyclerView list = open("user-1", LibraryItemAdapter.TYPE_PRIVATE_DOC);
        waitFor(() -> adapter(list).getItemCount() == 3);
        // Private documents come from a path outside /api and are paged by 10; each row has three
        // lines: title, page count and station.
        assertTrue(server.requests.contains("GET /additional/documents/private?offset=0&limit=10"));
        assertEquals(Arrays.asList("Station handbook", "12 pages", "Kontiki FM"), visibleTexts(list.findViewHolderForAdapterPosition(0).itemView));
        click(list, 0);
        assertTrue(currentFragment() instanceof ArticleView);
    }

    @Test
    public void privateDocsOfflineGiveAnEmptyFinishedList() {
        launch();
        // Clearing the active network makes the app see no connection, so the private-doc page
        // must end empty and finished without requesting any document path.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RecyclerView list = open("user-1", LibraryItemAdapter.TYPE_PRIVATE_DOC);
        assertTrue(visibleTexts(currentFragment().getView()).contains("No content yet"));
        assertTrue(adapter(list).isNoMoreData() && !adapter(list).isLoading());
        assertFalse(server.requests.stream().anyMatch(r -> r.contains("documents")));
    }
}
