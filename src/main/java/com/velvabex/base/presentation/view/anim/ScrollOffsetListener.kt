/*
 * While a linear list scrolls, reports item 0's top edge to an optional callback and remembers the
 * last vertical delta. When scrolling stops, it snaps: if the target item lies below the first
 * visible one and the last scroll moved downward, the target is scrolled to the top; otherwise the
 * list scrolls back by item 0's offset.
 */
package com.velvabex.base.presentation.view.anim

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollOffsetListener(
    private val callback: ((Int) -> Unit)?,
    private val targetPosition: Int
) : RecyclerView.OnScrollListener() {

    private var lastDy = 0

    private fun getTopOffset(view: RecyclerView): Int? =
        (view.layoutManager as? LinearLayoutManager)?.findViewByPosition(0)?.top

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (callback != null) {
            // If item 0 is not laid out, this returns early, so lastDy also keeps its old value
            // for this event.
            val offset = getTopOffset(recyclerView) ?: return
            callback.invoke(offset)
        }
        lastDy = dy
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
            val firstVisiblePosition = manager.findFirstVisibleItemPosition()
            manager.findViewByPosition(targetPosition)?.let { view ->
                val offset = getTopOffset(recyclerView)
                if (firstVisiblePosition < targetPosition && lastDy > 0) {
                    recyclerView.smoothScrollBy(0, view.top, FastOutSlowInInterpolator())
                } else if (offset != null) {
                    recyclerView.smoothScrollBy(0, offset, FastOutSlowInInterpolator())
                }
            }
        }
    }

    companion object
}
