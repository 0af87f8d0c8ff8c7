/*
 * Formats durations in milliseconds as clock text for the player.
 */
package com.mirolio.strom.mobile.app.kontikifm.Player.Utils;

import java.util.Locale;

public class Strings {

    /**
     * A duration as a clock, for example 90000 gives "01:30" and 3723000 gives "1:02:03".
     */
    public static String millisToString(long millis) {
        // Negative input counts as zero, so -5000 gives "00:00".
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        // Minutes past the whole hours: 3723 seconds give 62 minutes, and mod 60 leaves 2.
        long minutes = seconds / 60 % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds % 60);
    }
}
