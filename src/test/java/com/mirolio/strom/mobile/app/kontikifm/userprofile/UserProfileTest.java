/*
 * Tests the profile screen, both of another account and of the signed-in one. Follow, unblock and
 * the follower lists are checked both on screen and in the accounts the server stores. Helpers
 * text, shown, image and click all read the shared view field, which holds the current fragment's
 * root. Every navigation must therefore reassign view before those helpers are used again. shown()
 * encodes the visibility of PARTS as a digit string, so each profile state compares as a single
 * value.
 */
package com.mirolio.strom.mobile.app.kontikifm.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonPrimitive;
import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.dialog.DialogShowImage;
import com.mirolio.strom.mobile.app.kontikifm.directMessage.DirectMessageFragment;
import com.mirolio.strom.mobile.app.kontikifm.document.FragmentCreateDocument;
import com.mirolio.strom.mobile.app.kontikifm.playlist.NewPlaylistFragment;
import com.mirolio.strom.mobile.app.kontikifm.rss.RSSFragment;
import com.mirolio.strom.mobile.app.kontikifm.series.fragment.SeriesCreateFragment;
import com.mirolio.strom.mobile.app.kontikifm.setting.UserSettingFragment;
import com.mirolio.strom.mobile.app.kontikifm.upload.UploadFragment;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments.FollowingsFragment;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments.UserProfileFragment;
import com.mirolio.strom.mobile.app.kontikifm.video.NewVideoFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/**
 * The profile screen, opened from the Profile tab or as a message avatar opens it, against the
 * stubs/ server.
 */
public class UserProfileTest extends AppTestCase {
    /**
     * Must be reassigned after each back press or navigation; otherwise the helpers read the
     * detached views of the previous screen.
     */
    private View view;

    /** Opens a profile as a message avatar does and waits for its account and stats. */
    private void open(String userId, String fullName) {
        if (activity == null)
            launch();
        activity.startFragment(UserProfileFragment.newInstance(userId));
        view = currentFragment().requireView();
        // A profile counts as loaded only when both the name and the follower count have been
        // filled in, since the two come from separate loads.
        waitFor(() -> fullName.equals(text(R.id.tvName)) && text(R.id.tvFollowers).length() > 0);
    }

    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Which of the views are shown. */
    private String shown(int... ids) {
        // Example: "1111111000" means the first seven PARTS are shown and the edit button, blocked
        // text and unblock button are hidden.
        StringBuilder s = new StringBuilder();
        for (int id : ids)
            s.append(view.findViewById(id).isShown() ? '1' : '0');
        return s.toString();
    }

    private Drawable image(int id) {
        return ((ImageView) view.findViewById(id)).getDrawable();
    }

    /**
     * Advances the main looper clock by ms, which runs delayed posts such as the create menu's 400
     * ms navigation or the title fade.
     */
    private static void later(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        view.findViewById(id).performClick();
        idle();
    }

    private boolean follows(String id) {
        // Reads user-1's follows array as the server stores it, so the check sees the effect of
        // the request, not just the button text.
        return server.find("accounts", "user-1").getAsJsonArray("follows").contains(new JsonPrimitive(id));
    }

    /**
     * This order sets the digit positions in shown(): tabs, pager, follow info, description,
     * follow, message, option, edit, blocked text, unblock.
     */
    private static final int[] PARTS = {R.id.tabLayout, R.id.viewPager, R.id.followInfo, R.id.tvDescription,
            R.id.btnFollow, R.id.btnMessage, R.id.btnOption, R.id.btnEdit, R.id.textBlocked, R.id.btnUnblock};

    @Test
    public void otherProfileShowsTheAccountAndFollowChangesTheServer() {
        open("user-2", "Budi Santoso");
        // user-1 already follows user-2, so the button starts as Unfollow; each click flips it and
        // moves the follower count between 1 and 0.
        waitFor(() -> text(R.id.tvFollow).equals("Unfollow"));
        assertEquals(List.of("Budi Santoso", "@budi", "Podcaster about city life.", "1 Followers", "2 Followings"),
                List.of(text(R.id.tvTitle), text(R.id.tvUsername), text(R.id.tvDescription), text(R.id.tvFollowers), text(R.id.tvFollowings)));
        assertEquals("1111111000", shown(PARTS));
        assertFalse(view.findViewById(R.id.fab).isShown());

        click(R.id.btnFollow);
        waitFor(() -> text(R.id.tvFollow).equals("Follow") && text(R.id.tvFollowers).equals("0 Followers"));
        assertFalse(follows("user-2"));
        click(R.id.btnFollow);
        waitFor(() -> text(R.id.tvFollow).equals("Unfollow") && text(R.id.tvFollowers).equals("1 Followers"));
        assertTrue(follows("user-2"));
    }

    @Test
    public void followersAndFollowingsListTheAccountsAndARowOpensItsProfile() {
        open("user-2", "Budi Santoso");
        click(R.id.tvFollowers);
        assertEquals("Followers", activity.getSupportActionBar().getTitle());
        // The followers screen's root view is the RecyclerView itself.
        RecyclerView followers = (RecyclerView) currentFragment().requireView();
        waitFor(() -> followers.getChildCount() == 1);
        assertEquals(List.of("Ana Putri", "@ana", "Morning show listener and playlist maker."), visibleTexts(followers.getChildAt(0)));
        assertTrue(server.requests.contains("GET /api/accounts/user-2/followers?offset=0&limit=10"));

        activity.onBackPressed();
        idle();
        view = currentFragment().requireView();
        click(R.id.tvFollowings);
        assertTrue(currentFragment() instanceof FollowingsFragment);
        assertEquals("Followings", activity.getSupportActionBar().getTitle());
        RecyclerView followings = (RecyclerView) currentFragment().requireView();
        waitFor(() -> followings.getChildCount() == 2);
        assertEquals("Citra Dewi", visibleTexts(followings.getChildAt(1)).get(0));
        // A following row opens that account's profile, so view is re-read before its name is
        // checked.
        followings.getChildAt(1).performClick();
        view = currentFragment().requireView();
        waitFor(() -> text(R.id.tvName).equals("Citra Dewi"));
    }

    @Test
    public void messageOpensTheConversationWithThatUser() {
        open("user-2", "Budi Santoso");
        click(R.id.btnMessage);
        assertTrue(currentFragment() instanceof DirectMessageFragment);
        waitForRequest("GET /api/chat/users/user-2/messages");
    }

    @Test
    public void ownProfileEditsAndItsCreateMenuOpensEachScreen400msLater() {
        launch();
        openTab(R.id.nav_profile);
        view = currentFragment().requireView();
        waitFor(() -> text(R.id.tvName).equals("Ana Putri"));
        // On one's own profile the follow, message and option buttons give way to edit: digits 5
        // to 7 are 0 and the eighth is 1.
        assertEquals("1111000100", shown(PARTS));
        assertTrue(view.findViewById(R.id.fab).isShown());

        click(R.id.fab);
        // The fab toggles the create menu, and fabSeries is clickable only while the menu is open.
        assertTrue(view.findViewById(R.id.fabSeries).isClickable());
        click(R.id.fab);
        assertFalse(view.findViewById(R.id.fabSeries).isClickable());

        int[] items = {R.id.fabSeries, R.id.fabPodcast, R.id.fabPlaylist, R.id.fabRSS, R.id.fabVideo, R.id.fabDocument};
        Class<?>[] screens = {SeriesCreateFragment.class, UploadFragment.class, NewPlaylistFragment.class,
                RSSFragment.class, NewVideoFragment.class, FragmentCreateDocument.class};
        for (int i = 0; i < items.length; i++) {
            click(R.id.fab);
            click(items[i]);
            // Right after an item is clicked the profile is still current; the target screen
            // replaces it only after 400 ms.
            assertTrue(currentFragment() instanceof UserProfileFragment);
            later(400);
            assertEquals(screens[i], currentFragment().getClass());
            // Index 1 is UploadFragment, whose title field must be shown on entry.
            if (i == 1)
                assertTrue(currentFragment().requireView().findViewById(R.id.etTitle).isShown());
            activity.onBackPressed();
            idle();
            view = currentFragment().requireView();
        }
        click(R.id.btnEdit);
        assertTrue(currentFragment() instanceof UserSettingFragment);
        assertEquals("Settings", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void aRecreatedProfileKeepsItsPlaylistTab() {
        launch();
        openTab(R.id.nav_profile);
        waitFor(() -> visibleTexts(activity.findViewById(R.id.viewPager)).contains("Morning Drive"));
        recreate();
        // After recreation the profile's pager must rebuild its playlist tab and show the same
        // playlist again.
        waitFor(() -> visibleTexts(activity.findViewById(R.id.viewPager)).contains("Morning Drive"));
    }

    @Test
    public void aProfileThatCannotLoadShowsNoBlockedPanel() {
        launch();
        AuthenticationUtils.saveSession(activity, "expired", AuthenticationUtils.getCurrentAccount(), AuthenticationUtils.getAppContents());
        openTab(R.id.nav_profile);
        view = currentFragment().requireView();
        waitForRequest("GET /api/accounts/user-1");
        // The failing account load must leave the unblock button hidden; the idle lets the failure
        // be handled before the check.
        idle();
        assertFalse(view.findViewById(R.id.btnUnblock).isShown());
    }

    @Test
    public void withoutDocumentsTheCreateMenuHasNoDocumentItem() {
        // Only a new sign-in makes the app read the changed document flag, so the create menu
        // leaves fabDocument GONE.
        server.get("appContents").getAsJsonObject().addProperty("document", false);
        signIn("user-1");
        open("user-1", "Ana Putri");
        click(R.id.fab);
        assertEquals(View.GONE, view.findViewById(R.id.fabDocument).getVisibility());
    }

    @Test
    public void anAccountThatBlockedUsShowsOnlyTheBlockedText() {
        open("user-3", "Citra Dewi");
        assertEquals("@citra has blocked you. You cannot see this profile.", text(R.id.textBlocked));
        // When the other account blocks us, only the blocked text is shown, and both pictures fall
        // back to the default drawables.
        assertEquals("0000000010", shown(PARTS));
        assertEquals(R.drawable.default_profile, shadowOf(image(R.id.imgProfile)).getCreatedFromResId());
        assertEquals(R.drawable.default_cover, shadowOf(image(R.id.imgCover)).getCreatedFromResId());
    }

    @Test
    public void unblockSendsItAndTheReloadShowsTheNormalOrBlockedState() {
        // Adding user-4 to user-1's blocks on the server makes the profile show our own block,
        // with both the blocked text and the unblock button.
        server.find("accounts", "user-1").getAsJsonArray("blocks").add("user-4");
        open("user-4", "Dimas Pratama");
        assertEquals("You have blocked @dimas.", text(R.id.textBlocked));
        assertEquals("0000000011", shown(PARTS));
        click(R.id.btnUnblock);
        // Unblocking removes user-4 from the server's list, and the reload shows the normal
        // profile state again.
        waitFor(() -> !view.findViewById(R.id.frameBlock).isShown());
        assertEquals("1111111000", shown(PARTS));
        assertEquals(0, server.find("accounts", "user-1").getAsJsonArray("blocks").size());

        // The account blocks us before the next reload.
        server.find("accounts", "user-1").getAsJsonArray("blocks").add("user-4");
        open("user-4", "Dimas Pratama");
        // user-4 blocks user-1 after the profile opens, so the reload that follows the unblock
        // ends in the blocked-by state instead.
        server.find("accounts", "user-4").getAsJsonArray("blocks").add("user-1");
        click(R.id.btnUnblock);
        waitFor(() -> text(R.id.textBlocked).equals("@dimas has blocked you. You cannot see this profile."));
        assertEquals("0000000010", shown(PARTS));
    }

    @Test
    public void onlyANonBlankPictureOpensTheViewer() {
        open("user-2", "Budi Santoso");
        for (int picture : new int[]{R.id.imgProfile, R.id.imgCover}) {
            click(picture);
            // Each picture opens a DialogShowImage tagged "dialog" and loads a bitmap into it; the
            // dialog is removed at once so the next picture's dialog is looked up fresh.
            DialogShowImage dialog = (DialogShowImage) activity.getSupportFragmentManager().findFragmentByTag("dialog");
            assertTrue(dialog.isAdded());
            ImageView cover = dialog.requireView().findViewById(R.id.cover);
            waitFor(() -> cover.getDrawable() instanceof BitmapDrawable);
            activity.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
        }
        open("user-4", "Dimas Pratama");
        // user-4's pictures are plain ColorDrawables with no image, so clicking them must open no
        // viewer.
        assertEquals(Color.parseColor("#5E35B1"), ((ColorDrawable) image(R.id.imgProfile)).getColor());
        assertEquals(Color.parseColor("#039BE5"), ((ColorDrawable) image(R.id.imgCover)).getColor());
        click(R.id.imgProfile);
        click(R.id.imgCover);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void collapsingTheAppBarFadesTheTitleInAndTheTabsShowTheProfilePages() {
        open("user-2", "Budi Santoso");
        TabLayout tabs = view.findViewById(R.id.tabLayout);
        assertEquals(List.of("Playlist", "Series"), List.of(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));
        waitForRequest("/api/users/user-2/favorites/Playlist");

        AppBarLayout appBar = view.findViewById(R.id.appBarLayout);
        // Collapsing without animation and then advancing 600 ms lets the fade finish: the title
        // is opaque when collapsed and transparent when expanded.
        appBar.setExpanded(false, false);
        later(600);
        assertEquals(1f, view.findViewById(R.id.tvTitle).getAlpha(), 0.01f);
        appBar.setExpanded(true, false);
        later(600);
        assertEquals(0f, view.findViewById(R.id.tvTitle).getAlpha(), 0.01f);
    }
}
