/*
 * AppBarLayout behavior that remembers the direction of the last nested pre-scroll and uses it to
 * correct the sign of the next fling. For upward flings inside a RecyclerView, it marks the fling
 * consumed when the first shown item is past adapter position 3, then hands the adjusted values to
 * the parent behavior.
 */
package com.velvabex.utils;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {

    private boolean wasScrollingDown;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout parent, AppBarLayout child, View target,
                        float velocityX, float velocityY, boolean consumed) {
        // && binds before ||, so a positive velocity after a non-downward scroll, or a negative
        // one after a downward scroll, is negated. Example: 3000 after dy -5 becomes -3000.
        if (velocityY > 0 && !wasScrollingDown || velocityY < 0 && wasScrollingDown) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            RecyclerView recyclerView = (RecyclerView) target;
            final int firstPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            // Positions 0 to 3 set consumed to false and positions of 4 or more set it to true,
            // replacing the value passed in.
            consumed = firstPosition > 3;
        }
        return super.onNestedFling(parent, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy,
                               int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed);
        // A dy of 0 counts as not downward. The next onNestedFling reads this value.
        wasScrollingDown = dy > 0;
    }


}
