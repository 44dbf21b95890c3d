/*
 * Adds the same one-step paging to an EpoxyRecyclerView of show groups, but reads positions from a
 * NonFocusableLayoutManager. Before each step it calls the onPositionChanged hook with the old
 * position. The step methods are public so ShowsRecycler can fall back to them once an inner
 * episode carousel cannot move further.
 */
package com.velvabex.show.presentation.view.adapter.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velvabex.show.presentation.view.adapter.ShowTracker

abstract class BaseShowRecycler @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyle) {

    init {
        this.onFlingListener = null
        this.itemAnimator = null
        this.overScrollMode = View.OVER_SCROLL_NEVER
        this.isSaveEnabled = true
        this.isFocusable = false
    }

    protected var showTracker: ShowTracker? = null

    private val nextPosition: Int get() = currentLayoutPosition + 1

    private val previousPosition: Int get() = currentLayoutPosition - 1

    val currentLayoutPosition: Int get() = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0

    /**
     * Any other layout manager type yields null here, which makes hasNextItem false and
     * currentLayoutPosition 0.
     */
    protected val linearLayoutManager: NonFocusableLayoutManager? get() = layoutManager as? NonFocusableLayoutManager

    fun hasNextItem(): Boolean =
        linearLayoutManager?.let { currentLayoutPosition < it.itemCount - 1 } ?: false

    fun hasPreviousItem(): Boolean = currentLayoutPosition > 0

    /**
     * Returns false without moving when the first visible group is already the last one.
     * ShowsRecycler stores the result to know that a group change is under way.
     */
    fun scrollNext(smooth: Boolean): Boolean {
        if (hasNextItem()) {
            onPositionChanged(currentLayoutPosition)
            scrollToIndex(nextPosition, smooth)
            return true
        }
        return false
    }

    fun scrollPrevious(smooth: Boolean): Boolean {
        if (hasPreviousItem()) {
            onPositionChanged(currentLayoutPosition)
            scrollToIndex(previousPosition, smooth)
            return true
        }
        return false
    }

    private fun scrollToIndex(index: Int, smooth: Boolean) {
        if (smooth) {
            smoothScrollToPosition(index)
        } else {
            scrollToPosition(index)
        }
        onSaveInstanceState()
    }

    // Called before moving to another group; does nothing here
    fun onPositionChanged(position: Int) = Unit

}
