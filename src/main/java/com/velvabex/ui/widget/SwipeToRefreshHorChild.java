/*
 * A SwipeRefreshLayout that stops claiming a gesture once the finger has moved sideways beyond the
 * touch slop. The horizontal drag then reaches a child, such as a horizontally scrolling list.
 */
package com.velvabex.ui.widget;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SwipeToRefreshHorChild extends SwipeRefreshLayout {

    private float downX;
    /**
     * The scaled touch slop for this device is the minimum movement, in pixels, treated as a drag.
     */
    private int touchSlop;


    /**
     * Only the XML-inflation constructor exists, so the view is built from a layout or with
     * explicit attributes.
     */
    public SwipeToRefreshHorChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                MotionEvent e = MotionEvent.obtain(ev);
                // The x position at the press is saved, so each later move is measured from where
                // the gesture began.
                downX = e.getX();
                e.recycle();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float curX = ev.getX();
                final float dx = curX - downX;
                // horizontal drags are left to the child
                if (Math.abs(dx) > touchSlop) {
                    return false;
                }
                break;

            }
        }

        // Small horizontal moves, and every other action, fall through to the normal
        // pull-to-refresh interception.
        return super.onInterceptTouchEvent(ev);
    }
}
