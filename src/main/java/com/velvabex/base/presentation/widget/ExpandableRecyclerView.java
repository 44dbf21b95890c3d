/*
 * Watches touches on a RecyclerView with a gesture detector and turns fast vertical flings into
 * expand or collapse callbacks. Each touch event goes to the detector first and then to normal
 * RecyclerView handling, so scrolling still works. Only onFling acts; the other gesture callbacks
 * do nothing.
 */
package com.velvabex.base.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reports fast vertical flings to an expand listener
 *
 */
public class ExpandableRecyclerView extends RecyclerView implements GestureDetector.OnGestureListener {

    /**
     * Created in both constructors with this view as the listener.
     */
    GestureDetectorCompat gestureDetector;
    private ExpandListener expandListener;

    public interface ExpandListener {
        void onExpandChanged(boolean isExpand);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetectorCompat(context, this);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetectorCompat(context, this);
    }

    @Override
    public boolean onFling(MotionEvent MotionEvent1, MotionEvent MotionEvent2, float velocityX, float velocityY) {
        // Velocity comes from the detector in pixels per second; only a magnitude above 1000
        // counts. A negative vertical velocity (an upward fling) reports true, a positive one
        // false. Example: velocityY of -1500 calls onExpandChanged(true), while -800 calls
        // nothing.
        if (expandListener != null && Math.abs(velocityY) > 1000) {
            expandListener.onExpandChanged(velocityY < 0);
            return true;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // The detector's result is ignored; the return value comes from RecyclerView alone.
        return super.onTouchEvent(e);
    }

    public void setExpandListener(ExpandListener expandListener) {
        this.expandListener = expandListener;
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

}
