/*
 * Puts the placeholder colour into the view at once. Then, if the path gives a valid web URL once
 * the API base is added, Glide loads the image over that same colour.
 */
package com.mirolio.strom.mobile.app.kontikifm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Shows an image's placeholder colour at once, then loads the image over it.
 */
public class PlaceholderUtil {

    public static void into(Context context, String placeholder, String url, ImageView imageView) {
        ColorDrawable placeholderDrawable = new ColorDrawable(parseColor(placeholder));
        imageView.setImageDrawable(placeholderDrawable);
        String fullUrl = UrlUtil.appendApiUrl(url);
        // Without a valid URL the view keeps the plain colour.
        if (UrlUtil.verifyUrl(fullUrl))
            Glide.with(context).load(fullUrl).placeholder(placeholderDrawable).into(imageView);
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.LTGRAY;
        }
    }
}
