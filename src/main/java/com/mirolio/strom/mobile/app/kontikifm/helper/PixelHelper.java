/*
 * Converts dp to whole pixels with the display's density, rounding to nearest; at density 2.0, 8
 * dp gives 16.
 */
package com.mirolio.strom.mobile.app.kontikifm.helper;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public class PixelHelper {

    public static int dpToPixel(float dp, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
