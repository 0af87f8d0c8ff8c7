/*
 * Covers the Messages tab's room list and the DirectMessageFragment conversations, counting
 * requests to the server with seen(). The room list loads pages of five by offset. A pull reloads
 * it from the first page, deleteSelected drops a row, and a tap opens that room's conversation.
 * Conversations load pages of 10 whose offset is a timestamp. They show radio and user messages
 * differently and can also be opened from a profile.
 */
package com.mirolio.strom.mobile.app.kontikifm.directMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments.UserProfileFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.List;

/**
 * The Messages tab: chat rooms and the conversations they open.
 */
public class MessagesTest extends AppTestCase {

    private RecyclerView openRooms(int rows) {
        launch();
        openTab(R.id.nav_messages);
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        // Both the row count and the end of loading are required, so the first page has finished
        // before the test goes on.
        waitFor(() -> rv.getAdapter().getItemCount() == rows && !((RoomsAdapter) rv.getAdapter()).isLoading());
        return rv;
    }

    private long seen(String text) {
        // Matches by substring, so the full query string picks out one page.
        return server.requests.stream().filter(r -> r.contains(text)).count();
    }

    /** A pull on the list, as the gesture reaches the listener. */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // The listener sits in the private field mListener and is called directly instead of
        // through a touch. setRefreshing(true) comes first so the spinner is on, as after a real
        // pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void roomsPageRefreshDeleteAndOpen() throws Exception {
        RecyclerView rv = openRooms(5);
        // Scrolling on at the end while the next page loads asks for it only once.
        rv.scrollBy(0, 10000);
        rv.scrollBy(0, -30);
        rv.scrollBy(0, 30);
        // The second page holds one room: 5 + 1 = 6.
        waitFor(() -> rv.getAdapter().getItemCount() == 6);
        // Each page is asked for exactly once.
        assertEquals(1, seen("GET /api/chat/rooms?offset=0&limit=5"));
        assertEquals(1, seen("GET /api/chat/rooms?offset=5&limit=5"));
        assertTrue(visibleTexts(rv).containsAll(List.of("City Life", "New episode is up")));

        // The server copy is renamed so the refresh can be seen to reload from the server.
        server.find("chatRooms", "room-1").addProperty("name", "Renamed");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        pull(swipe);
        waitFor(() -> !swipe.isRefreshing());
        // The refresh asks for the first page a second time and replaces the list, leaving 5 rows,
        // not 6.
        assertEquals(2, seen("GET /api/chat/rooms?offset=0&limit=5"));
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("Renamed", ((RoomsAdapter) rv.getAdapter()).get(0).getName());

        currentFragment().deleteSelected(1);
        assertEquals(4, rv.getAdapter().getItemCount());
        // Removing position 1 moves the former position 2, "City Life", up to 1.
        assertEquals("City Life", ((RoomsAdapter) rv.getAdapter()).get(1).getName());

        // The adapter is kept before leaving, because the list belongs to the rooms screen.
        RoomsAdapter rooms = (RoomsAdapter) rv.getAdapter();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(currentFragment() instanceof DirectMessageFragment);
        assertEquals("Renamed", activity.getSupportActionBar().getTitle());
        waitForRequest("GET /api/chat/rooms/room-1/messages");

        // Left behind, the rooms list no longer hears its loads: an error keeps its rows.
        server.find("accounts", "user-1").addProperty("token", "revoked");
        // With the token revoked this load fails while the conversation is on top.
        rooms.initData(null, 4);
        waitFor(() -> !rooms.isLoading());
        assertEquals(4, rooms.getItemCount());
    }

    @Test
    public void emptyAndErrorPanels() throws Exception {
        // Removing the first room until none remain empties the server's rooms.
        while (server.list("chatRooms").size() > 0)
            server.list("chatRooms").remove(0);
        RecyclerView rv = openRooms(0);
        View panel = activity.findViewById(R.id.view_no_content);
        waitFor(panel::isShown);
        assertTrue(visibleTexts(panel).contains("No content yet"));

        // The revoked token makes the refresh fail, so the panel changes from "No content yet" to
        // "No connection".
        server.find("accounts", "user-1").addProperty("token", "revoked");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_container);
        pull(swipe);
        waitFor(() -> visibleTexts(panel).contains("No connection"));
        assertFalse(swipe.isRefreshing());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** Pages of 10, each asked with the date of the last loaded message, the first with now. */
    @Test
    public void roomConversationCursor() {
        // start is taken a second early, so a first offset taken after launch is not before it.
        Instant start = Instant.now().minusSeconds(1);
        launch();
        activity.startFragment(DirectMessageFragment.newInstancce("room-1", true, "Morning Show"));
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        String first = server.requests.stream().filter(r -> r.contains("/messages")).findFirst().get();
        assertTrue(first.startsWith("GET /api/chat/rooms/room-1/messages?limit=10&offset="));
        // "%3A" is decoded back to ":" before the offset is parsed as an Instant.
        assertFalse(Instant.parse(first.replaceAll(".*offset=", "").replace("%3A", ":")).isBefore(start));

        rv.scrollBy(0, 100000);
        // 13 rows = 10 from the first page + 3 from the second.
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        // The second request uses the date of the last of the first 10 messages.
        assertEquals(1, seen("offset=2024-03-01T07%3A03%3A00.000Z"));
        assertEquals("Good morning everyone", ((DirectMessageAdapter) rv.getAdapter()).get(12).getContent());
        rv.scrollBy(0, 100000);
        // The third request uses the date of the 13th message.
        waitForRequest("offset=2024-03-01T07%3A00%3A00.000Z");
    }

    /** A radio's message has no username and no picture; a user's avatar opens the profile. */
    @Test
    public void messageRows() {
        launch();
        activity.startFragment(DirectMessageFragment.newInstancce("room-1", true, "Morning Show"));
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        DirectMessageViewHolder radio = (DirectMessageViewHolder) rv.findViewHolderForAdapterPosition(0);
        // The radio row shows a name only: no username, the default icon with a color filter, and
        // no reply.
        assertEquals("Kontiki FM", radio.txtUser.getText().toString());
        assertEquals(View.GONE, radio.txtUsername.getVisibility());
        assertEquals(R.drawable.ic_user_content, shadowOf(radio.imgProfile.getDrawable()).getCreatedFromResId());
        assertNotNull(radio.imgProfile.getColorFilter());
        assertEquals(View.GONE, radio.txtReply.getVisibility());

        DirectMessageViewHolder user = (DirectMessageViewHolder) rv.findViewHolderForAdapterPosition(1);
        assertTrue(visibleTexts(user.itemView).containsAll(List.of("Budi Santoso", "@budi", "Perfect for the rain")));
        // The date is shown as relative time.
        assertTrue(user.txtDate.getText().toString().endsWith(" ago"));
        assertNull(user.imgProfile.getColorFilter());
        DirectMessageAdapter adapter = (DirectMessageAdapter) rv.getAdapter();
        // The user's holder is rebound to the radio's message at 0, so its avatar must open no
        // profile. Rebinding it to 1 must open one again.
        adapter.onBindViewHolder(user, 0);
        user.imgProfile.performClick();
        assertTrue("a row recycled for the radio's message opens no profile", currentFragment() instanceof DirectMessageFragment);
        adapter.onBindViewHolder(user, 1);
        user.imgProfile.performClick();
        assertTrue(currentFragment() instanceof UserProfileFragment);
    }

    /** The profile's Message button opens the conversation with that user. */
    @Test
    public void userConversationFromProfile() {
        launch();
        activity.startFragment(UserProfileFragment.newInstance("user-2"));
        waitFor(() -> visibleTexts(activity.findViewById(R.id.fragmentContainer)).contains("Budi Santoso"));
        activity.findViewById(R.id.btnMessage).performClick();
        assertTrue(currentFragment() instanceof DirectMessageFragment);
        RecyclerView rv = activity.findViewById(R.id.rv_content);
        // The user conversation holds two messages and is loaded from the users path, not a room
        // path.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(seen("GET /api/chat/users/user-2/messages?limit=10&offset=") > 0);
        assertTrue(visibleTexts(rv).containsAll(List.of("Love your podcast", "@ana", "Hi Ana, thanks for the follow")));
    }
}
