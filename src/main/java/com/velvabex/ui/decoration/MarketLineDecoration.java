/*
 * Paints dividers on top of a RecyclerView's children, reading orientation from a
 * LinearLayoutManager and falling back to vertical for any other manager. Each attached child
 * after the first gets a line at its leading edge (top when vertical, left when horizontal). The
 * line is as thick as the drawable's intrinsic height or width and spans the padded cross axis
 * minus the inset. No item offsets are reserved, so the lines overlap child content.
 */
package com.velvabex.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class MarketLineDecoration extends RecyclerView.ItemDecoration {

    private int inset;
    private Drawable divider;

    public MarketLineDecoration(Context context, int dividerRes) {
        this(context, dividerRes, 0);
    }

    public MarketLineDecoration(Context context, int dividerRes, int inset) {
        this.inset = inset;
        divider = ContextCompat.getDrawable(context, dividerRes);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A drawable that failed to load leaves nothing to draw, so the call defers to the base
        // implementation and returns.
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        int size;
        int orientation = getOrientation2(parent);
        int childCount = parent.getChildCount();

        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else { //horizontal
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        // Starting at index 1 skips the first attached child, so lines fall only between
        // neighbours; e.g. four visible rows give three dividers.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line begins at the child's top minus its top margin and extends size pixels
                // downward, into the child.
                top = child.getTop() - params.topMargin;
                bottom = top + size;
            } else { //horizontal
                left = child.getLeft() - params.leftMargin;
                right = left + size;
            }
            // The inset shortens the divider across the list: left and right when vertical, top
            // and bottom when horizontal.
            if (orientation == LinearLayoutManager.VERTICAL) {
                divider.setBounds(left + inset, top, right - inset, bottom);
            } else {
                divider.setBounds(left, top + inset, right, bottom - inset);
            }
            divider.draw(c);
        }
    }

    /**
     * Only a LinearLayoutManager reports orientation here; GridLayoutManager extends it and
     * reports its own, and any other manager is treated as vertical.
     */
    private int getOrientation2(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            return LinearLayoutManager.VERTICAL;
        }
    }

}
