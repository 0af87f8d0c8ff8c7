package com.mirolio.strom.mobile.app.kontikifm.helper.viewPager2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

/**
 * Makes a ViewPager2 need a longer swipe, so a nested list scrolls before the pages change.
 */
public class ReduceScrollSensitivity {
    private static final int FACTOR = 4;

    public static void reduce(ViewPager2 viewPager) {
        try {
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            Field touchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlop.setAccessible(true);
            touchSlop.set(recyclerView, (int) touchSlop.get(recyclerView) * FACTOR);
        } catch (ReflectiveOperationException | ClassCastException e) {
            // The pager keeps its own sensitivity.
        }
    }
}
