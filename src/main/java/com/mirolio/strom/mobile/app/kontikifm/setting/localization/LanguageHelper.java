package com.mirolio.strom.mobile.app.kontikifm.setting.localization;

import android.content.Context;

/**
 * The language the app shows, as the two-letter code the server filters by.
 */
public class LanguageHelper {

    public static String getCode(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
