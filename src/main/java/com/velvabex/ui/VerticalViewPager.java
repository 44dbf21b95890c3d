package com.velvabex.ui;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.crashlytics.android.Crashlytics;

/**
 * A ViewPager that pages vertically. The transformer moves pages along Y, and touch coordinates
 * are swapped before the horizontal paging logic sees them.
 */
public class VerticalViewPager extends ViewPager {

  private boolean swipeable = true;

  public VerticalViewPager(Context context) {
    super(context);
    configure();
  }

  private void configure() {
    setPageTransformer(false, new VerticalPageTransformer());
    // The easiest way to get rid of the overscroll drawing that happens on the left and right
    setOverScrollMode(View.OVER_SCROLL_NEVER);
  }

  private class VerticalPageTransformer implements PageTransformer {

    @Override
    public void transformPage(View view, float position) {

      if (position < -1) { // [-Infinity,-1)
        // This page is way off-screen to the left.
        view.setAlpha(0);

      } else if (position <= 1) { // [-1,1]
        view.setAlpha(1);

        // Counteract the default slide transition
        view.setTranslationX(view.getWidth() * -position);

        //set Y position to swipe in from top
        view.setTranslationY(view.getHeight() * position);
      } else { // (1,+Infinity]
        // This page is way off-screen to the right.
        view.setAlpha(0);
      }
    }
  }

  /**
   * Swaps the X and Y coordinates of your touch event.
   */
  private MotionEvent swapCoordinates(MotionEvent ev) {
    float width = getWidth();
    float height = getHeight();

    // Maps each axis onto the other, scaled by size. On 1080x1920, a touch at (270, 960) becomes
    // (540, 480).
    float newX = (ev.getY() / height) * width;
    float newY = (ev.getX() / width) * height;

    ev.setLocation(newX, newY);

    return ev;
  }

  public void setSwipeable(boolean swipeable) {
    this.swipeable = swipeable;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    boolean intercepted = false;
    try {
      // When not swipeable the pager never intercepts, so children receive every touch.
      if (swipeable) {
        intercepted = super.onInterceptTouchEvent(swapCoordinates(event));
        // Applying the swap twice returns the original point, so this call undoes the first one.
        swapCoordinates(event); // return touch coordinates to original reference frame for any child views
      }
    } catch (IllegalArgumentException e) {
      // The exception is reported to Crashlytics instead of crashing, and the event is left
      // uncaptured.
      Crashlytics.logException(e);
    }
    return intercepted;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (!swipeable) {
      return false;
    }
    boolean onTouchEvent = super.onTouchEvent(swapCoordinates(ev));
    return onTouchEvent;
  }

}
