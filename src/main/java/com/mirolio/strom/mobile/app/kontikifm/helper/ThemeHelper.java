/*
 * Resolves a theme attribute, following references, and returns its raw data, which for a colour
 * attribute is the colour itself.
 */
package com.mirolio.strom.mobile.app.kontikifm.helper;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads colours that the app theme sets.
 */
public class ThemeHelper {

    public static int getColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
