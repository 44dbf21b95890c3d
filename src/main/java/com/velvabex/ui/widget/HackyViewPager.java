/*
 * Wraps the standard pager's touch interception so that an IllegalArgumentException thrown during
 * interception does not crash the app.
 */
package com.velvabex.ui.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // an IllegalArgumentException from the parent implementation is logged and ignored
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            // Returning false leaves the event with the child views for this gesture.
            return false;
        }
    }
}
