// Stand-in for ArcLayout (com.ogaclejapan, not served by Maven Central): lays its visible children out on a
// circle of the axis radius around its centre, evenly spaced, or each at its own angle when the angle is free.
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    private int axisRadius;
    private boolean freeAngle;

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getAxisRadius() {
        return axisRadius;
    }

    public void setAxisRadius(int axisRadius) {
        this.axisRadius = axisRadius;
        requestLayout();
    }

    public boolean isFreeAngle() {
        return freeAngle;
    }

    public void setFreeAngle(boolean freeAngle) {
        this.freeAngle = freeAngle;
        requestLayout();
    }

    public int getChildCountWithoutGone() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) count++;
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCountWithoutGone();
        int centreX = (r - l) / 2;
        int centreY = (b - t) / 2;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            float angle = freeAngle ? ((LayoutParams) child.getLayoutParams()).angle : 360f * index / count;
            double radians = Math.toRadians(angle);
            int x = centreX + (int) Math.round(axisRadius * Math.cos(radians)) - child.getMeasuredWidth() / 2;
            int y = centreY - (int) Math.round(axisRadius * Math.sin(radians)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            index++;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    /** A child's place: its angle in degrees, counter-clockwise from the right, used when the angle is free. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public float angle;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
