/*
 * Paints a drawable line below each attached RecyclerView child, across the padded width shortened
 * by the inset on each side; it draws in onDraw and reserves no item offsets.
 */
package com.velvabex.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] dividerAttrs = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private int gap = 0;
    private int inset;

    public DividerItemDecoration(Context context, int dividerRes, int inset) {
        divider = ContextCompat.getDrawable(context, dividerRes);
        this.inset = inset;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts at the child's bottom edge plus its bottom margin and is as tall as
            // the drawable's intrinsic height; e.g. bottom 200, margin 4 and height 2 give bounds
            // from 204 to 206.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left + inset, top, right - inset, bottom);
            this.divider.draw(canvas);
        }

    }

}
