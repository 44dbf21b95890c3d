/*
 * Smooth scroller that stops with the target item's top edge aligned to the top of the list,
 * moving at a fifth of the default speed.
 */
package im.ene.toro.extended;

import android.content.Context;
import androidx.recyclerview.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class TopSnappedSmoothScroller extends LinearSmoothScroller {

  TopSnappedSmoothScroller(Context context) {
    super(context);
  }

  @Override protected int getVerticalSnapPreference() {
    return LinearSmoothScroller.SNAP_TO_START;
  }

  /**
   * The base value is milliseconds per pixel, so a larger result makes every pixel take longer.
   */
  @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    return super.calculateSpeedPerPixel(displayMetrics) * 5; // Slow it down by 5 times
  }
}
