/*
 * Tests the library home tab, where the shortcut row rvLibrary, the TabLayout and the ViewPager2
 * show the same categories in the same order. Choosing a category in any one of the three must
 * move the other two. Pages load their favourites only once shown. The rvContent list below offers
 * Offline Data and Private Room. The tests also check that pages and accounts survive activity
 * recreation, and that the privateDoc flag in the app contents removes the last category.
 */
package com.mirolio.strom.mobile.app.kontikifm.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.library.adapter.LibraryItemAdapter;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.PrivateChanelFragment;
import com.mirolio.strom.mobile.app.kontikifm.library.fragment.TabLibraryFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

public class LibraryHomeTest extends AppTestCase {
    /**
     * One index serves all three: a shortcut's position, its tab and its pager page. Private Doc
     * is last, so subList(0, 7) is exactly the set left when it is disabled.
     */
    private static final List<String> SHORTCUTS = Arrays.asList("Playlist", "Music", "Artist", "Album", "Radio", "Podcast", "Series", "Private Doc");

    /**
     * Collects tab titles in tab order; a tab without text would throw a NullPointerException on
     * toString().
     */
    private static List<String> tabTitles(View root) {
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++)
            titles[i] = tabs.getTabAt(i).getText().toString();
        return Arrays.asList(titles);
    }

    /**
     * The selection state is read from the row's itemView, so the row must already be laid out;
     * otherwise the holder is null.
     */
    private static boolean selected(RecyclerView shortcuts, int position) {
        return shortcuts.findViewHolderForAdapterPosition(position).itemView.isSelected();
    }

    @Test
    public void libraryHomeKeepsShortcutsAndTabsInStepAndOpensPrivateRoom() {
        launch();
        openTab(R.id.nav_library);
        View root = currentFragment().getView();
        RecyclerView shortcuts = root.findViewById(R.id.rvLibrary);
        ViewPager2 pager = root.findViewById(R.id.view_pager);
        assertEquals(SHORTCUTS, visibleTexts(shortcuts));
        assertEquals(SHORTCUTS, tabTitles(root));
        assertEquals(Arrays.asList("Offline Data", "Private Room"), visibleTexts(root.findViewById(R.id.rvContent)));
        assertTrue(selected(shortcuts, 0));
        waitFor(() -> visibleTexts(pager).contains("Morning Drive"));
        assertTrue(root.findViewById(R.id.adView).isShown());

        shortcuts.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Advancing the main looper clock by a second lets the pager's scroll and the tab and
        // shortcut sync finish, which a plain idle would not time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(selected(shortcuts, 2) && !selected(shortcuts, 0));
        // Position 2 is Artist; its favourites are requested only once that page is shown, so the
        // request is awaited before its text.
        waitForRequest("GET /api/users/user-1/favorites/Artist?offset=0&limit=10");
        waitFor(() -> visibleTexts(pager).contains("The Quiet Pines"));

        ((TabLayout) root.findViewById(R.id.tab_layout)).getTabAt(5).view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(selected(shortcuts, 5));
        waitFor(() -> visibleTexts(pager).contains("Life in Jakarta"));

        // Moving the pager directly must also move the shortcut selection, from Podcast (5) to
        // Private Doc (7).
        pager.setCurrentItem(7);
        idle();
        assertTrue(selected(shortcuts, 7) && !selected(shortcuts, 5));

        ((RecyclerView) root.findViewById(R.id.rvContent)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Row 1 of rvContent is Private Room.
        assertTrue(currentFragment() instanceof PrivateChanelFragment);
    }

    @Test
    public void aRecreatedPodcastPageKeepsItsRadioTab() {
        launch();
        openTab(R.id.nav_library);
        View root = currentFragment().getView();
        RecyclerView shortcuts = root.findViewById(R.id.rvLibrary);
        // Visiting 7, then 0, then 5 makes the pager rebuild the podcast page; the log is cleared
        // before each click, so the final check sees only requests made after the last visit.
        for (int position : new int[]{7, 0, 5}) {
            server.requests.clear();
            shortcuts.findViewHolderForAdapterPosition(position).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        ViewPager2 pager = root.findViewById(R.id.view_pager);
        ((TabLayout) pager.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tab 1 of the podcast page's inner tabLayout is the radio tab, which must still load
        // radio contents with a limit of 15 after the rebuild.
        waitFor(() -> visibleTexts(pager).contains("Top 40 Countdown"));
        assertTrue(server.requests.contains("GET /api/favorites/radio-contents?offset=0&limit=15"));
    }

    @Test
    public void aRecreatedLibraryTabKeepsItsAccount() {
        launch();
        activity.startFragment(TabLibraryFragment.newInstance("user-1", LibraryItemAdapter.TYPE_PLAYLIST, null));
        // After recreation the old views are gone, so the pager is looked up again from the
        // activity; page 2 (Artist) must still load user-1's favourites, which shows that the
        // account argument survived.
        recreate();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        waitFor(() -> visibleTexts(pager).contains("The Quiet Pines"));
    }

    @Test
    public void tabsOpenAtTheTabOfTheirTypeAndPrivateDocOnlyWhenEnabled() {
        launch();
        // Each pair is a type constant and the pager page it must open on, following the SHORTCUTS
        // order.
        int[][] typeToTab = {{LibraryItemAdapter.TYPE_PLAYLIST, 0}, {LibraryItemAdapter.TYPE_MUSIC, 1},
                {LibraryItemAdapter.TYPE_PODCAST, 5}, {LibraryItemAdapter.TYPE_PRIVATE_DOC, 7}};
        for (int[] pair : typeToTab) {
            activity.startFragment(TabLibraryFragment.newInstance("user-1", pair[0], null));
            idle();
            assertEquals(pair[1], ((ViewPager2) currentFragment().getView().findViewById(R.id.view_pager)).getCurrentItem());
        }
        assertEquals("Library", activity.getSupportActionBar().getTitle());

        // The flag is changed in the server's stored app contents, and signing in again makes the
        // app read the new value; the shortcuts and tabs then stop at Series.
        server.get("appContents").getAsJsonObject().addProperty("privateDoc", false);
        signIn("user-1");
        openTab(R.id.nav_library);
        View root = currentFragment().getView();
        assertEquals(SHORTCUTS.subList(0, 7), visibleTexts(root.findViewById(R.id.rvLibrary)));
        assertEquals(SHORTCUTS.subList(0, 7), tabTitles(root));
    }
}
