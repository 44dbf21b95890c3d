// Stand-in for overscroll-decor (me.everything:overscroll-decor-android, not served on Maven Central). Instead of the
// library's bounce-back it turns on the platform's own overscroll edge effect for the list or pager.
package me.everything.android.ui.overscroll;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class OverScrollDecoratorHelper {

    public static final int ORIENTATION_VERTICAL = 0;
    public static final int ORIENTATION_HORIZONTAL = 1;

    /** The orientation only matters for the bounce the real library draws; the edge effect follows the list. */
    public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    public static void setUpOverScroll(ViewPager viewPager) {
        viewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
