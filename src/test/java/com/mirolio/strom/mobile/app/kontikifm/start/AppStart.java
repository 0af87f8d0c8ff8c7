package com.mirolio.strom.mobile.app.kontikifm.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.mirolio.strom.mobile.app.kontikifm.AppTestCase;
import com.mirolio.strom.mobile.app.kontikifm.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * The app's start (see README): the stubs/ server runs, user-1's session is stored as a sign-in
 * would store it, MainActivity starts, and the screen's texts and a PNG of it are written.
 * -Dtab=home|library|messages|activity|profile picks the bottom navigation tab. Not part of the
 * test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart extends AppTestCase {
    private static final Map<String, Integer> TABS = Map.of("home", R.id.nav_home, "library", R.id.nav_library,
            "messages", R.id.nav_messages, "activity", R.id.nav_activity, "profile", R.id.nav_profile);

    @Test
    public void start() throws IOException {
        String tab = System.getProperty("tab", "home");
        launch();
        openTab(TABS.get(tab));
        waitForNetwork();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + tab + ": " + String.join(" | ", visibleTexts(screen)));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screenshot-" + tab + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /** Idles until the server has had no new request for half a second. */
    private void waitForNetwork() {
        int[] seen = {-1};
        long[] quietSince = {System.currentTimeMillis()};
        waitFor(() -> {
            if (server.requests.size() != seen[0]) {
                seen[0] = server.requests.size();
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 500;
        });
    }
}
