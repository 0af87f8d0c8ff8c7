package com.mirolio.strom.mobile.app.kontikifm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats shared by the lists: ISO 8601 for the server, a short date and "time ago" for people.
 */
public class DateUtils {
    private static final String ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private static SimpleDateFormat isoFormat() {
        SimpleDateFormat format = new SimpleDateFormat(ISO_8601, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String dateToStringISO8601(Date date) {
        return isoFormat().format(date);
    }

    public static String getCurrentIsoDate() {
        return dateToStringISO8601(new Date());
    }

    /**
     * For example 17 Dec 2026.
     */
    public static String normalize(Date date) {
        if (date == null)
            return "";
        return new SimpleDateFormat("d MMM yyyy", Locale.US).format(date);
    }

    /**
     * For example "just now", "5 minutes ago", "3 days ago", from epoch milliseconds.
     */
    public static String getTimeAgo(long time) {
        long seconds = Math.max(0, (System.currentTimeMillis() - time) / 1000);
        if (seconds < 60)
            return "just now";
        long[] sizes = {60, 60, 24, 30, 12};
        String[] units = {"minute", "hour", "day", "month", "year"};
        long value = seconds / 60;
        int unit = 0;
        while (unit < units.length - 1 && value >= sizes[unit + 1]) {
            value /= sizes[unit + 1];
            unit++;
        }
        return value + " " + units[unit] + (value == 1 ? "" : "s") + " ago";
    }
}
