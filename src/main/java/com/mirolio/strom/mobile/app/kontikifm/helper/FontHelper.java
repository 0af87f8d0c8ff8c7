/*
 * Switches a TextView between the platform's default bold and regular typefaces; the Context form
 * of Bold gives the same result as the one-argument form.
 */
package com.mirolio.strom.mobile.app.kontikifm.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets the weight of the app's text.
 */
public class FontHelper {

    public static void Bold(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void Bold(Context context, TextView textView) {
        Bold(textView);
    }

    public static void Normal(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT);
    }
}
