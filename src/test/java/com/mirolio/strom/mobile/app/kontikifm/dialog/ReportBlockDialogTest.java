/*
 * Opens ReportBlockDialog through each entry point and follows it to the report or block it sends.
 * The entry points are the profile's option button, the factory methods and a long press on an
 * artist's track. The helpers all read from the field dialog, which show, openFromProfile or a tag
 * lookup sets. view, text, tap and ok therefore act on whichever dialog was set last. report(n)
 * waits for the server to hold n reports and returns the nth, so counts run on across one test.
 */
package com.mirolio.strom.mobile.app.kontikifm.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.ModelWithAction;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Images;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Music;
import com.mirolio.strom.mobile.app.kontikifm.artist.Adapter.TopTracksAdapter;
import com.mirolio.strom.mobile.app.kontikifm.artist.ArtistFragment;
import com.mirolio.strom.mobile.app.kontikifm.dialog.reportBlock.ReportBlockDialog;
import com.mirolio.strom.mobile.app.kontikifm.userprofile.fragments.UserProfileFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The report and block dialogs, opened as the app opens them, against the stubs/ server.
 */
public class ReportBlockDialogTest extends AppTestCase {
    /**
     * Must be set and added before any view helper is called; otherwise requireDialog throws.
     */
    private ReportBlockDialog dialog;

    /** A comment as comment screens hand it over: its author line, then its text. */
    public static class Comment extends ModelWithAction {
        /**
         * Only id and lines are set on test comments, from JSON at the call site; no images are
         * given.
         */
        @Override
        public Images getImages() {
            return null;
        }
    }

    /**
     * The server's user-2 record is parsed with the app's own Gson, so the dialog gets the Account
     * the app itself would build.
     */
    private Account budi() {
        return AuthenticationUtils.gson().fromJson(server.find("accounts", "user-2"), Account.class);
    }

    private void show(ReportBlockDialog reportBlockDialog) {
        dialog = reportBlockDialog;
        // idle lets the dialog be created before its views are read.
        dialog.show(activity.getSupportFragmentManager(), "test");
        idle();
    }

    /** Opens user-2's profile and taps its option button. */
    private void openFromProfile() {
        launch();
        activity.startFragment(UserProfileFragment.newInstance("user-2"));
        // Waiting for the name means the option button belongs to a loaded profile.
        waitFor(() -> visibleTexts(currentFragment().requireView()).contains("Budi Santoso"));
        currentFragment().requireView().findViewById(R.id.btnOption).performClick();
        idle();
        // "Report" is the tag the profile uses. If nothing was shown, the cast yields null and the
        // first view lookup throws.
        dialog = (ReportBlockDialog) activity.getSupportFragmentManager().findFragmentByTag("Report");
    }

    private View view(int id) {
        // Views are looked up in the dialog's window, not the fragment view.
        return dialog.requireDialog().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Only children currently laid out are scanned, so this returns null both before the list
     * fills and when no row shows the text.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (visibleTexts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i);
        return null;
    }

    /** Taps the row with this text once it shows. */
    private static void tap(RecyclerView list, String text) {
        waitFor(() -> row(list, text) != null);
        // The row is looked up again after the wait instead of being kept from it.
        row(list, text).performClick();
        idle();
    }

    private void tap(String text) {
        tap((RecyclerView) view(R.id.rvOption), text);
    }

    /**
     * An empty message means none is typed.
     */
    private void ok(String message) {
        ((TextView) view(R.id.inputMessage)).setText(message);
        view(R.id.btnOk).performClick();
        idle();
    }

    /**
     * n is 1-based: report(1) is the first report stored.
     */
    private JsonObject report(int n) {
        waitFor(() -> server.list("reports").size() >= n);
        return server.list("reports").get(n - 1).getAsJsonObject();
    }

    private static void assertReport(JsonObject report, String contentType, String contentId, String reason, String message) {
        // All five fields are compared as one list, so a failure shows them together. The reporter
        // must be user-1 in every case.
        assertEquals(Arrays.asList(contentType, contentId, reason, message, "user-1"), Arrays.asList(
                report.get("contentType").getAsString(), report.get("contentId").getAsString(),
                report.get("userReportTypeId").getAsString(), report.get("message").getAsString(),
                report.get("reporterId").getAsString()));
    }

    @Test
    public void reportFromProfileSendsTheReasonThenThanks() {
        openFromProfile();
        // Waiting for Block means the option list has been filled before Report is tapped.
        waitFor(() -> row((RecyclerView) view(R.id.rvOption), "Block") != null);
        tap("Report");
        // Only the reasons named in the device language.
        waitFor(() -> visibleTexts(view(R.id.rvOption)).equals(List.of("Spam", "Hate speech", "Pretends to be someone else")));
        tap("Spam");
        // The chosen reason becomes the question text, and the buttons appear.
        assertEquals("Spam", text(R.id.textQuestion));
        assertTrue(view(R.id.frameButton).isShown());
        // Spam accepts an empty message.
        ok("");
        assertReport(report(1), "User", "user-2", "report-type-1", "");
        // After sending, the same dialog switches to a thanks page.
        assertEquals("Thanks for reporting this account", text(R.id.textName));
        assertEquals(List.of("Thanks for reporting this account", "We will review your report and take action if it breaks our rules."),
                visibleTexts(dialog.requireView()));
        // One back press on the thanks page closes the whole dialog.
        dialog.requireDialog().onBackPressed();
        idle();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void blockFromProfileSkipsTheReasonsAndReloadsItUnblockable() {
        openFromProfile();
        tap("Block");
        // Block skips the reasons and goes straight to a confirmation naming the user.
        assertEquals(List.of("Block Budi Santoso?", "They will not be able to find your profile or see your content, and you will not see theirs.",
                "Cancel", "Block"), visibleTexts(dialog.requireView()));
        view(R.id.btnOk).performClick();
        waitFor(() -> !dialog.isAdded());
        // The block is stored on user-1's account and arrives by a POST.
        assertTrue(server.find("accounts", "user-1").getAsJsonArray("blocks").contains(new JsonPrimitive("user-2")));
        assertTrue(server.requests.contains("POST /additional/blocks"));
        // The profile reloads and then offers Unblock.
        waitFor(() -> currentFragment().requireView().findViewById(R.id.btnUnblock).isShown());
    }

    @Test
    public void otherFactoriesStartAtTheReasonsAndSendTheirTarget() {
        launch();
        // A factory opens on the reasons directly, and its title names the target.
        show(ReportBlockDialog.reportUser(budi(), activity));
        assertEquals("Report @budi", text(R.id.textName));
        assertEquals("Why are you reporting this account?", text(R.id.textQuestion));
        tap("Spam");
        ok("");
        assertReport(report(1), "User", "user-2", "report-type-1", "");

        // lines holds the author first, then the text; the title uses the text.
        Comment comment = AuthenticationUtils.gson().fromJson("{\"id\":\"comment-7\",\"lines\":[\"budi\",\"Nice show\"]}", Comment.class);
        show(ReportBlockDialog.reportComment(comment, activity));
        assertEquals("Report comment: Nice show", text(R.id.textName));
        assertEquals("Why are you reporting this comment?", text(R.id.textQuestion));
        tap("Spam");
        ok("");
        assertReport(report(2), "Comment", "comment-7", "report-type-1", "");

        // Same texts as reportComment; only the contentType sent differs.
        show(ReportBlockDialog.reportCommentFeed(comment, activity));
        assertEquals("Report comment: Nice show", text(R.id.textName));
        assertEquals("Why are you reporting this comment?", text(R.id.textQuestion));
        tap("Spam");
        ok("");
        assertReport(report(3), "CommentFeed", "comment-7", "report-type-1", "");
    }

    @Test
    public void longPressOnATrackOffersPlayAndReport() {
        launch();
        activity.startFragment(ArtistFragment.newInstance("artist-1"));
        // Both conditions are needed: the list may not exist yet, and once it exists it may still
        // be empty.
        waitFor(() -> activity.findViewById(R.id.rv_content) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_content)).getChildCount() > 0);
        RecyclerView tracks = activity.findViewById(R.id.rv_content);
        tracks.getChildAt(0).performLongClick();
        idle();
        // The long press opens a DialogMoreOptions tagged "more", titled with the track's first
        // line.
        DialogMoreOptions more = (DialogMoreOptions) activity.getSupportFragmentManager().findFragmentByTag("more");
        RecyclerView options = more.requireView().findViewById(R.id.rv_content);
        waitFor(() -> visibleTexts(options).equals(List.of("Play", "Report")));
        Music music = ((TopTracksAdapter) tracks.getAdapter()).get(0);
        assertEquals(music.getLines().get(0), ((TextView) more.requireView().findViewById(R.id.tv_title)).getText().toString());
        tap(options, "Report");
        // Choosing Report closes the options dialog first.
        assertFalse(more.isAdded());
        // The track flow tags its dialog "report" in lower case, unlike the profile's "Report".
        dialog = (ReportBlockDialog) activity.getSupportFragmentManager().findFragmentByTag("report");
        assertEquals("Report " + music.getLines().get(0), text(R.id.textName));
        tap("Spam");
        ok("");
        assertReport(report(1), "Music", music.getId(), "report-type-1", "");
    }

    @Test
    public void reasonsArrivingAfterReportIsTappedFillTheListAndOkNeedsAReason() {
        launch();
        // The server answers nothing while the test holds it, so the reasons come after the tap.
        synchronized (server) {
            show(ReportBlockDialog.reportBlockUser(budi(), activity, () -> { }));
            tap("Report");
            // The tap happened while the server was held, so no reasons have arrived yet.
            assertEquals(0, ((RecyclerView) view(R.id.rvOption)).getAdapter().getItemCount());
            // The Report row is no reason: OK still sends nothing.
            view(R.id.btnOk).performClick();
            idle();
        }
        // Once the server is released, the reasons fill the list.
        tap("Hate speech");
        // The reason requires a message of 5 characters or more.
        ok("abcd");
        // "abcd" is refused: the dialog stays on the reason with its message field.
        assertTrue(view(R.id.inputMessage).isShown());
        ok("abcde");
        assertReport(report(1), "User", "user-2", "report-type-2", "abcde");
        // Only "abcde" was sent: the OK taps before the reasons arrived and on the short message
        // sent nothing.
        assertEquals(1, server.requests.stream().filter("POST /additional/reports"::equals).count());
    }
}
