/*
 * Positions a ParallaxToolbarView in a CoordinatorLayout against an AppBarLayout. Whenever the bar
 * moves, onDependentViewChanged recomputes the view's Y from how far the bar has scrolled. It uses
 * a spacing dimension, read once, and the theme's action bar height.
 */
package com.velvabex.chat.presentation.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.velvabex.chat.R;
import com.velvabex.chat.presentation.view.ParallaxToolbarView;

public class ParallaxViewBehavior extends CoordinatorLayout.Behavior<ParallaxToolbarView> {

    private int gapOffset;
    private Context context;

    public ParallaxViewBehavior(Context context, AttributeSet attrs) {
        this.context = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ParallaxToolbarView child, View dependency) {
        // Only AppBarLayout siblings count as dependencies, so the cast in onDependentViewChanged
        // always receives one.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ParallaxToolbarView child, View dependency) {
        initGap(child, dependency);

        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        int range = appBarLayout.getTotalScrollRange();
        // Part of the scroll range the app bar has already moved up by
        float shownPercent = Math.abs(dependency.getY()) / range;
        // Negative when the view is taller than the action bar; with no actionBarSize in the theme
        // it equals minus the view height.
        float actionChildHeight = getActionBarSize() - child.getHeight();

        // Keeps the view above the app bar's bottom edge, shifting it toward the action bar as the bar collapses
        float nextY = dependency.getHeight() + dependency.getY() - child.getHeight()
                - actionChildHeight * shownPercent / 2
                - (gapOffset * (1 - shownPercent));

        // Example: bar height 300, range 200, Y -100, view height 40, action bar 56, gap 24 give
        // percent 0.5 and 300-100-40-4-12 = 144; at Y 0 the result is 236, and at Y -200 it is 52.
        child.setY(nextY);
        return true;
    }

    private void initGap(ParallaxToolbarView child, View dependency) {
        // Zero marks the value as not yet read, so the lookup normally runs once; if the dimension
        // resolves to 0, it is read again on every change.
        if (gapOffset == 0) {
            gapOffset = context.getResources().getDimensionPixelOffset(R.dimen.widget_gap_bigger);
        }
    }

    private int getActionBarSize() {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        } else
            return 0;
    }
}
