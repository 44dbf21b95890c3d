/*
 * A RecyclerView that installs a CosmosLayoutManager on itself and hands sizing, fling speed,
 * snapping, pagination checks and scrollToPosition to it. If another layout manager is set later,
 * these hand-offs quietly do nothing or keep the raw values. The snap helper is attached only
 * while the view is in a window. Three callbacks report to the owner: a child bound by the layout
 * manager, the end of a user drag, and downward scrolling near the end of the list.
 */
package com.velvabex.cosmos.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class CosmosRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var onPaginationScrollListener: (() -> Unit)? = null
    var onItemTransformed: ((view: View) -> Unit)? = null
    var onScrolled: (() -> Unit)? = null

    private var wasDragging = false

    /**
     * Returns null when the layout manager is not a CosmosLayoutManager, which turns the calls
     * below into no-ops.
     */
    private val cosmosLayoutManager: CosmosLayoutManager?
        get() = layoutManager as? CosmosLayoutManager

    init {
        overScrollMode = View.OVER_SCROLL_NEVER

        val cosmosLayoutManager = CosmosLayoutManager()
        cosmosLayoutManager.onChildBound = { view: View -> onItemTransformed?.invoke(view) }

        layoutManager = cosmosLayoutManager
    }

    /**
     * Because findTargetSnapPosition returns NO_POSITION, a fling is not snapped by the helper.
     * The fling runs normally, and when scrolling settles the helper snaps to the offset that
     * computeNearestOffset returns, whatever targetView is.
     */
    private val snapHelper = object : SnapHelper() {

        override fun calculateDistanceToFinalSnap(
            layoutManager: LayoutManager,
            targetView: View
        ): IntArray? {
            return cosmosLayoutManager?.computeNearestOffset()
        }

        override fun findSnapView(layoutManager: LayoutManager?): View? {
            return cosmosLayoutManager?.findClosestView(this@CosmosRecyclerView)
        }

        override fun findTargetSnapPosition(
            layoutManager: LayoutManager?,
            velocityX: Int,
            velocityY: Int
        ): Int = RecyclerView.NO_POSITION
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Only the vertical velocity passes through clampScroll. The horizontal velocity is left
        // unchanged.
        val attuatedVelocity = cosmosLayoutManager?.clampScroll(velocityY) ?: velocityY
        return super.fling(velocityX, attuatedVelocity)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        snapHelper.attachToRecyclerView(this)
    }

    override fun onDetachedFromWindow() {
        snapHelper.attachToRecyclerView(null)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (measuredWidth <= 0) return
        // Skipped while the width is still zero. The third value is a quarter of the width, so a
        // 1080 px wide view passes 270.
        cosmosLayoutManager?.setLayoutSize(measuredWidth, measuredHeight, measuredWidth / 4)
    }

    override fun onScrollStateChanged(newState: Int) {
        // Fires once, when the state leaves DRAGGING. For DRAGGING then SETTLING then IDLE, it
        // fires on SETTLING only.
        if (wasDragging && newState != SCROLL_STATE_DRAGGING) {
            onScrolled?.invoke()
        }

        wasDragging = newState == SCROLL_STATE_DRAGGING
    }

    override fun onScrolled(dx: Int, dy: Int) {
        val layoutManager = cosmosLayoutManager
        // Fires on every downward scroll step while the layout manager reports it is near the end,
        // so the listener can be called many times in a row.
        if (layoutManager?.isNearEnd(6) == true && dy > 0) {
            onPaginationScrollListener?.invoke()
        }
    }

    override fun scrollToPosition(position: Int) {
        // Replaces RecyclerView's own handling completely. Without a CosmosLayoutManager this call
        // does nothing.
        cosmosLayoutManager?.scrollTo(this, position)
    }
}
