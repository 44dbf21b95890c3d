/*
 * Draws a horizontal divider under each visible child of a RecyclerView, using the drawable set by
 * the theme's listDivider attribute. The first child and the second-to-last child get a full-width
 * divider, and every other child's divider is inset by dividerSize on both sides.
 */
package com.velvabex.goods.presentation.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single attribute is requested, so the drawable is read at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;
    private int dividerSize;

    public ListDividerDecoration(Context context, int dividerSize) {
        this.dividerSize = dividerSize;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray is recycled only after the drawable has been read from it.
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left;
        int right;
        int top;
        int bottom;
        final int childCount = parent.getChildCount();
        // Index of the second-to-last child: with 5 children, 0 and 3 are drawn full width and 1,
        // 2 and 4 are inset; with a single child this is -1, so only index 0 matches.
        int lastVisibleItem = parent.getChildCount() - 2;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The first item and the one before the last span the full width; others are inset on both sides.
            if (i == 0 || i == lastVisibleItem) {
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
            } else {
                left = parent.getPaddingLeft() + dividerSize;
                right = parent.getWidth() - parent.getPaddingRight() - dividerSize;
            }
            // The divider begins just below the child's bottom margin, and its height is the
            // drawable's intrinsic height.
            top = child.getBottom() + params.bottomMargin;
            bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
