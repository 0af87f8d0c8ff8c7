/*
 * Stores and reads the signed-in session in one private SharedPreferences file. saveSession writes
 * the token, the user id and the Gson JSON of the account and app contents in one edit, and the
 * getters read them back. Readers without a context use the application context kept by
 * SvaraApplication, so that context must already be set. Before any session is saved, the token
 * and user id are null, and the account and contents come back as fresh empty objects.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mirolio.strom.mobile.app.kontikifm.R;
import com.mirolio.strom.mobile.app.kontikifm.SvaraApplication;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.AppContents;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Account;

/**
 * The signed-in session: token, user id, account and the contents the app offers, kept in
 * SharedPreferences.
 */
public class AuthenticationUtils {
    private static final String PREFERENCES = "session";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_APP_CONTENTS = "appContents";
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }

    private static SharedPreferences preferences(Context context) {
        // Both branches give the application context, so callers may pass an activity or null.
        Context appContext = context != null ? context.getApplicationContext() : SvaraApplication.getAppContext();
        return appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * What a sign-in stores once the server has accepted the account.
     */
    public static void saveSession(Context context, String token, Account account, AppContents appContents) {
        // The id is also stored on its own, so getLoggeInUserId needs no JSON parsing.
        preferences(context).edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_USER_ID, account.getId())
                .putString(KEY_ACCOUNT, GSON.toJson(account))
                .putString(KEY_APP_CONTENTS, GSON.toJson(appContents))
                .apply();
    }

    public static String getToken(Context context) {
        return preferences(context).getString(KEY_TOKEN, null);
    }

    public static String getLoggeInUserId(Context context) {
        return preferences(context).getString(KEY_USER_ID, null);
    }

    public static Account getCurrentAccount() {
        String json = preferences(null).getString(KEY_ACCOUNT, null);
        // With no saved account an empty Account comes back instead of null.
        return json == null ? new Account() : GSON.fromJson(json, Account.class);
    }

    public static AppContents getAppContents() {
        String json = preferences(null).getString(KEY_APP_CONTENTS, null);
        return json == null ? new AppContents() : GSON.fromJson(json, AppContents.class);
    }

    public static boolean isEnablePrivateDoc(Context context) {
        // The context is not used; the flag comes from the stored app contents.
        return getAppContents().isPrivateDoc();
    }

    /**
     * The radio this app is built for.
     */
    public static String getAppRadioId(Context context) {
        Context appContext = context != null ? context : SvaraApplication.getAppContext();
        // Read from a string resource, not from the session, so the value is the same before and
        // after sign-in.
        return appContext.getString(R.string.app_radio_id);
    }
}
