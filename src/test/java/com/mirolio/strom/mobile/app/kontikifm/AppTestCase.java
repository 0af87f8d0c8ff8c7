package com.mirolio.strom.mobile.app.kontikifm;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.AuthenticationUtils;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.AppContents;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app as a person would: the stubs/ server serves the data, an account of it is signed
 * in, and MainActivity starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;
    protected MainActivity activity;
    private ActivityController<MainActivity> controller;

    /** Glide outlives a test: a new one for each keeps a picture loaded before from being cached. */
    @After
    public void stopImageLoads() {
        Glide.tearDown();
    }

    @Before
    public void startServer() {
        server = StubServer.start();
        server.reset();
        signIn("user-1");
    }

    /** Stores the session of a stubs/ account, as a sign-in would. */
    protected void signIn(String accountId) {
        Account account = AuthenticationUtils.gson().fromJson(server.find("accounts", accountId), Account.class);
        AppContents contents = AuthenticationUtils.gson().fromJson(server.get("appContents"), AppContents.class);
        AuthenticationUtils.saveSession(ApplicationProvider.getApplicationContext(),
                StubServer.str(server.find("accounts", accountId), "token"), account, contents);
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Re-creates the activity as a rotation does: the fragments come back from their saved state. */
    protected void recreate() {
        activity = controller.recreate().get();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (the network answers on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting");
    }

    /** Gives an answer that changes nothing on screen time to arrive. */
    protected static void settle() {
        long until = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Waits until the server has answered a request whose line contains the text. */
    protected void waitForRequest(String text) {
        waitFor(() -> server.requests.stream().anyMatch(r -> r.contains(text)));
    }

    protected BaseFragment currentFragment() {
        return activity.getCurrentFragment();
    }

    /** Clicks a bottom navigation tab, e.g. R.id.nav_library. */
    protected void openTab(int itemId) {
        activity.findViewById(itemId).performClick();
        idle();
    }

    /** The texts of the shown views below root, in layout order. */
    protected static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
