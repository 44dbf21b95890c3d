/*
 * Scrolls a RecyclerView to the top, with the scroll posted to the view's queue.
 */
package com.velvabex.base.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothlyScrollToTop(thresholdPosition: Int) {
    // Non-linear layout managers count as position 0. With first visible 50 and threshold 10, the
    // list jumps to 10 and then animates to 0.
    if ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0 <= thresholdPosition) {
        this.post {
            this.smoothScrollToPosition(0)
        }
    } else {
        this.post {
            this.scrollToPosition(thresholdPosition)
            this.smoothScrollToPosition(0)
        }
    }
}
