/*
 * Adds the spacing above every row except the first, so only the gaps between rows grow;
 * setSpacing takes effect at the next layout pass.
 */
package com.mirolio.strom.mobile.app.kontikifm.helper.RecyclerView;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the rows of a vertical list.
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public LinearSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets no gap, and neither does a view already removed from the adapter, which
        // reports NO_POSITION (-1).
        if (parent.getChildAdapterPosition(view) > 0)
            outRect.top = spacing;
    }
}
