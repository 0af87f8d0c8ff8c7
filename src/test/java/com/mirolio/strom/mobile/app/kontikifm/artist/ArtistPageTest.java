/*
 * Helpers open an artist with startFragment, select a tab and wait until that page's list holds
 * enough rows; the tests then read rows by adapter position, compare their visible texts and check
 * the activity's play queue and current track. Page sizes show up in the request lines the stub
 * server records: 10 for top tracks and 5 for albums. Returning from a pushed album or a
 * re-created activity is checked to leave the tabs working and their counts unchanged.
 */
package com.mirolio.strom.mobile.app.kontikifm.artist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.album.AlbumFragment;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Music;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The artist page as the app opens it: its tabs, top tracks and their play queue, the album grid
 * and similar artists, against the stubs/ server.
 */
public class ArtistPageTest extends AppTestCase {
    /**
     * artist-1's three top tracks in list order; a play from any row queues all three in this
     * order.
     */
    private static final List<String> TRACKS = Arrays.asList("Lantern", "Undertow", "Gulls");

    private View openArtist(String id) {
        launch();
        activity.startFragment(ArtistFragment.newInstance(id));
        idle();
        // idle has run the fragment transaction, so the pushed artist page is the current fragment
        // with its view.
        return currentFragment().getView();
    }

    /** Taps the tab and waits until its list has at least the given number of rows. */
    private RecyclerView tab(View page, int index, int rows) {
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(index).select();
        // The test relies on getItem returning the page fragment the pager is showing, since it
        // waits for that fragment's view.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) page.findViewById(R.id.viewPager)).getAdapter();
        waitFor(() -> pages.getItem(index).getView() != null);
        RecyclerView list = pages.getItem(index).getView().findViewById(R.id.rv_content);
        // rows == 0 skips the wait for tabs expected to stay empty; otherwise a holder at rows - 1
        // means the list has at least that many items laid out.
        waitFor(() -> rows == 0 || list.findViewHolderForAdapterPosition(rows - 1) != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> queue() {
        // The queue holds plain objects, so each is cast to Music to compare names.
        return activity.getQueue().stream().map(m -> ((Music) m).getName()).collect(Collectors.toList());
    }

    private void assertOptionsShown() {
        idle();
        // The options sheet is a DialogFragment added under the tag "more"; dismissing it lets the
        // next check start without it.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("more");
        assertNotNull(dialog);
        dialog.dismiss();
        idle();
    }

    @Test
    public void artistPageHasTabsAndPlaysTopTracksFromTheFirst() {
        View page = openArtist("artist-1");
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        assertEquals("Artist", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Top tracks", "Albums", "Similar artists"), Arrays.asList(
                tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        // Waiting for all three rows makes sure the tracks are loaded before Play is pressed.
        tab(page, 0, 3);

        // The page's Play button queues the whole list and starts from the first track.
        page.findViewById(R.id.btnPlay).performClick();

        assertEquals(TRACKS, queue());
        assertEquals("Lantern", ((Music) activity.getPlaying()).getName());
        // Top tracks are asked for from offset 0 with a limit of 10.
        assertTrue(server.requests.contains("GET /api/artists/artist-1/top-tracks?offset=0&limit=10"));

        activity.startFragment(ArtistFragment.newInstance("artist-3"));
        // The second artist's page is pushed on top of the first; its top-tracks request is waited
        // on and idle then delivers the reply.
        waitForRequest("GET /api/artists/artist-3/top-tracks");
        idle();
        currentFragment().requireView().findViewById(R.id.btnPlay).performClick();
        // The asserted first track for artist-3 is also Lantern.
        assertEquals("Lantern", ((Music) activity.getPlaying()).getName());
    }

    @Test
    public void aRecreatedArtistPagePlaysItsTopTracks() {
        openArtist("artist-1");
        // The activity is rebuilt from saved state, so the list must load again and Play must
        // still queue all three tracks.
        recreate();
        tab(currentFragment().getView(), 0, 3);
        currentFragment().getView().findViewById(R.id.btnPlay).performClick();
        assertEquals(TRACKS, queue());
    }

    @Test
    public void topTrackRowsShowAlbumAndOpenOptions() {
        RecyclerView list = tab(openArtist("artist-1"), 0, 3);
        // The row shows the track title, the album name and the More label.
        assertEquals(Arrays.asList("Undertow", "Low Tide", "More"), visibleTexts(row(list, 1)));

        // A long press on the row and the More button both open the same options dialog.
        row(list, 1).performLongClick();
        assertOptionsShown();
        row(list, 2).findViewById(R.id.btnMore).performClick();
        assertOptionsShown();
    }

    @Test
    public void tappedTrackPlaysWholeListFromItsRow() {
        RecyclerView list = tab(openArtist("artist-1"), 0, 3);

        // Tapping row 2 queues all three tracks and starts at Gulls rather than queuing one track.
        row(list, 2).performClick();
        assertEquals(TRACKS, queue());
        assertEquals("Gulls", ((Music) activity.getPlaying()).getName());

        row(list, 0).performClick();
        assertEquals(TRACKS, queue());
        assertEquals("Lantern", ((Music) activity.getPlaying()).getName());
    }

    @Test
    public void albumsShowFirstPageInGridAndOpenTheAlbum() {
        RecyclerView list = tab(openArtist("artist-1"), 1, 5);
        // The albums tab asks for its first page of 5 from offset 0.
        assertTrue(server.requests.contains("GET /api/artists/artist-1/albums?offset=0&limit=5"));
        assertEquals(5, list.getAdapter().getItemCount());
        // Albums are laid out in a grid of 3 columns.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Harbour Lights"), visibleTexts(row(list, 0)));
        waitForRequest("GET /api/images/album-1.jpg");
        // No request line contains the text "not a url", so that image value is never fetched.
        assertTrue(server.requests.stream().noneMatch(r -> r.contains("not a url")));

        // The click goes to the inner row view, which opens the album by its id.
        row(list, 0).findViewById(R.id.row).performClick();
        assertEquals("album-1", currentFragment().getArguments().getString(AlbumFragment.EXTRA_ALBUM_ID));
        assertEquals("Album", activity.getSupportActionBar().getTitle());
        activity.getSupportFragmentManager().popBackStackImmediate();

        // Back on the artist page the albums tab is selected again; after settle the count must
        // still be 5, with no second page or duplicate rows added.
        RecyclerView again = tab(currentFragment().getView(), 1, 2);
        settle();
        assertEquals(5, again.getAdapter().getItemCount());
        row(again, 1).performClick();
        assertTrue(currentFragment() instanceof AlbumFragment);
        assertEquals("album-2", currentFragment().getArguments().getString(AlbumFragment.EXTRA_ALBUM_ID));
        activity.getSupportFragmentManager().popBackStackImmediate();

        RecyclerView third = tab(currentFragment().getView(), 1, 1);
        // A long press on an album's row view also opens the options dialog.
        row(third, 0).findViewById(R.id.row).performLongClick();
        assertOptionsShown();
    }

    @Test
    public void albumsErrorShowsPanel() {
        View page = openArtist("artist-9");
        // rows is 0 because this artist's albums are expected to stay empty.
        RecyclerView list = tab(page, 1, 0);
        // The error panel sits next to the list under the same parent, not inside it.
        View panel = ((View) list.getParent()).findViewById(R.id.view_no_content);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("No connection"), visibleTexts(panel));
        assertNotNull(((ImageView) panel.findViewById(R.id.img_empty)).getDrawable());
        // The failed albums request leaves the adapter with no items.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(server.requests.contains("GET /api/artists/artist-9/albums?offset=0&limit=5"));
    }

    @Test
    public void similarArtistsOpenTheirPageAndOptions() {
        // Similar artists load two rows.
        RecyclerView list = tab(openArtist("artist-1"), 2, 2);
        assertEquals(Arrays.asList("The Quiet Pines"), visibleTexts(row(list, 0)));
        // Similar-artist rows hide their Play button.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.btnPlay).getVisibility());

        row(list, 1).findViewById(R.id.btnArtist).performLongClick();
        assertOptionsShown();

        // Opening a similar artist pushes a new ArtistFragment, whose first top track is Needles.
        row(list, 0).findViewById(R.id.btnArtist).performClick();
        assertTrue(currentFragment() instanceof ArtistFragment);
        RecyclerView tracks = tab(currentFragment().getView(), 0, 1);
        assertEquals("Needles", visibleTexts(row(tracks, 0)).get(0));
    }
}
