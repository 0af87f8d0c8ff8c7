package com.mirolio.strom.mobile.app.kontikifm.apiclient.countly;

import android.util.Log;

/**
 * A page view for the analytics: the page's name and, for content pages, its url and title. The
 * analytics service itself is not part of this app, so the view is only logged.
 */
public class OpenPage {
    private final String page;
    private final String url;
    private final String title;

    public OpenPage(String page) {
        this(page, "-", "-");
    }

    public OpenPage(String page, String url, String title) {
        this.page = page;
        this.url = url;
        this.title = title;
    }

    public void log() {
        Log.d("OpenPage", page + " " + url + " " + title);
    }
}
