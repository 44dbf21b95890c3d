/*
 * FrameLayout that measures itself as a square whose side follows the width constraint.
 */
package com.velvabex.base.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too, so height follows the width's mode and
        // size. Example: an exact width of 300px measures the layout as 300 by 300. Children are
        // measured against the same spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
