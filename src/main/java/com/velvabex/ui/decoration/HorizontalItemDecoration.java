/*
 * Adds spacing to the right of every item in the list except the adapter's last one, so the gap
 * appears only between items.
 */
package com.velvabex.ui.decoration;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public HorizontalItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The last position is itemCount - 1; with 3 items, positions 0 and 1 get right spacing
        // and position 2 gets none.
        if (parent.getChildLayoutPosition(view) != state.getItemCount() - 1)
            outRect.right = spacing;
    }
}
