/*
 * Stand-in for Android-SpinKit's SpinKitView, which no registry here serves: a plain
 * indeterminate ProgressBar under the same name.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
