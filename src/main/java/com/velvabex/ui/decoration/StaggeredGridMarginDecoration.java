/*
 * Sets per-item spacing for a two-column staggered grid. Every item gets bottom spacing, the span
 * at index 1 gets left spacing and any other span gets right spacing. The first two positions get
 * doubled top spacing.
 */
package com.velvabex.ui.decoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredGridMarginDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public StaggeredGridMarginDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        rect.bottom = spacing;
        int position = parent.getChildLayoutPosition(view);
        if (spanIndex == 1)
            rect.left = spacing;
        else
            rect.right = spacing;
        // With spacing 8, position 0 in span 0 gets top 16, right 8 and bottom 8.
        if (position == 0 || position == 1 )
            rect.top = spacing*2;
        else
            rect.top = spacing;
    }
}
