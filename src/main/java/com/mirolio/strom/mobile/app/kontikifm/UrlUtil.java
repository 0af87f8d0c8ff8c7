package com.mirolio.strom.mobile.app.kontikifm;

import android.util.Patterns;

/**
 * Image paths come from the server either as full URLs or relative to the API.
 */
public class UrlUtil {

    public static String appendApiUrl(String path) {
        if (path == null || path.trim().isEmpty() || path.startsWith("http"))
            return path;
        String base = SvaraApplication.getAppContext().getString(R.string.api_base_url);
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static boolean verifyUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }
}
