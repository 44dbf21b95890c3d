/*
 * Lets SwipeRefreshLayout's pull gesture share the screen with content that scrolls sideways. The
 * X of each down event is recorded, and a later move that drifts sideways past the system touch
 * slop is left uncaught instead of being passed to the base class.
 */
package com.velvabex.base.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeToRefreshHorChild extends SwipeRefreshLayout {
    private int touchSlop;
    private float downX;

    public SwipeToRefreshHorChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                MotionEvent eventCopy = MotionEvent.obtain(ev);
                downX = eventCopy.getX();
                eventCopy.recycle();
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 16 px and a down at x=100, a move at x=120 differs by 20 and is
                // not intercepted.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    return false;
                }

        }
        return super.onInterceptTouchEvent(ev);
    }
}
