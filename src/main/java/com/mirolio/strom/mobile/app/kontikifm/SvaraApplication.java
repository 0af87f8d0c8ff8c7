package com.mirolio.strom.mobile.app.kontikifm;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;

/**
 * Keeps the application context for code that has no view or fragment at hand.
 */
public class SvaraApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        FacebookSdk.sdkInitialize(appContext);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
