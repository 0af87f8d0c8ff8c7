package com.mirolio.strom.mobile.app.kontikifm.view.tagView;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the tags of a form, wrapping them into rows.
 */
public class TagView extends FlexboxLayout {
    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
