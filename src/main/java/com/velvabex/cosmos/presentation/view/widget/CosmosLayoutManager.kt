package com.velvabex.cosmos.presentation.view.widget

import android.graphics.Point
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

/**
 * Lays items out on concentric rings of six around the centre. Vertical scroll resizes the rings
 * instead of moving items. rects holds one bounding square per attached ring, innermost first, and
 * child i belongs to rects[i / itemsPerRing].
 */
class CosmosLayoutManager : RecyclerView.LayoutManager() {

    companion object {
        private const val SCROLL_SPEED_DEFAULT = 0.6f
        private const val SCALE_START_MULTIPLIER = 1.1f
        private const val FOCUS_MULTIPLIER = 1f
        private const val RADIUS_SPACE_FRACTION = 2.2f
        private const val MAX_VELOCITY_Y = 1000
    }

    private val rects = arrayListOf<Rect>()

    private val itemsPerRing = 6
    private var firstRing = 0
    private var spacing = 0
    private var radius = 0
    private var center = Point()
    private var angleStep: Double = 0.0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Adapter position of the first item on ring firstRing, e.g. ring 3 gives 18.
     */
    fun getFirstPosition(): Int {
        return firstRing * itemsPerRing
    }

    private var onChildBound: ((View) -> Unit)? = null

    fun setOnChildBound(listener: ((View) -> Unit)?) {
        onChildBound = listener
    }

    /**
     * Rebuilds from firstRing outward. A ring is appended only while the previous one is still
     * visible, so one ring past the visible ones is laid out. It stops early when items run out.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler)
        rects.clear()

        var positionCount = 0
        do {
            val position = positionCount + getFirstPosition()
            if (position >= itemCount) {
                break
            }

            val last = rects.lastOrNull()
            if (last != null && !isVisible(last)) {
                break
            }

            appendRing(recycler, position)
            positionCount += itemsPerRing
        } while (true)
    }

    private var loadedCount = 0

    /**
     * One ring past the first position, capped at the last index, e.g. firstRing 2 with 10 items
     * gives min(18, 9) = 9.
     */
    private fun computeLastPosition(): Int {
        return min(getFirstPosition() + itemsPerRing, itemCount - 1)
    }

    /**
     * True once the last position has moved a whole ring from loadedCount. It then stores that
     * position, so each call can change later results.
     */
    private fun isLoadThresholdReached(): Boolean {
        val lastPos = computeLastPosition()
        val int = abs(lastPos - loadedCount)
        val b = int >= itemsPerRing
        if (b) loadedCount = lastPos
        return b
    }

    /**
     * Must run before layout, since center, radius and angleStep stay zero until then. Example:
     * width 1080 and spacing 100 give radius (980 / 2.2).toInt() = 445 and angleStep 60.
     */
    fun setLayoutSize(width: Int, height: Int, spacing: Int) {
        center = Point(width / 2, height / 2)
        angleStep = 360.0 / itemsPerRing
        this.spacing = spacing
        radius = ((width - spacing) / RADIUS_SPACE_FRACTION).toInt()
    }

    /**
     * Requires at least one ring. The new square is inset by spacing / 2 per side. Children are
     * inserted at index 0 from the highest position down, so they end in position order at the
     * front.
     */
    private fun prependRing(recycler: RecyclerView.Recycler) {
        firstRing--
        val firstRect = rects.first()
        val s = spacing / 2
        val nextBoundRect = Rect(
            firstRect.left + s,
            firstRect.top + s,
            firstRect.right - s,
            firstRect.bottom - s
        )
        rects.add(0, nextBoundRect)
        val start = firstRing * itemsPerRing
        val end = start + itemsPerRing - 1
        for (i in end downTo start) {
            addRingChild(recycler, nextBoundRect, i, 0, firstRing)
        }
    }

    private fun removeLeadingViews(recycler: RecyclerView.Recycler, count: Int) {
        val children = childCount
        // Removal runs from the highest index down so the remaining indices stay valid.
        for (i in itemsPerRing * count - 1 downTo 0) {
            if (i < children) removeAndRecycleViewAt(i, recycler)
        }

        rects.removeAll(rects.take(count))
    }

    private fun addRingChild(
        recycler: RecyclerView.Recycler,
        nextBoundRect: Rect,
        position: Int,
        index: Int,
        ringIndex: Int
    ) {
        // Positions past the adapter end are skipped, so the outermost ring can hold fewer than
        // six children.
        if (position >= itemCount) return
        val child = recycler.getViewForPosition(position)
        addView(child, index)
        measureChildWithMargins(child, 0, 0)
        // The slot follows the adapter position, not the child index.
        layoutOnRing(child, nextBoundRect, position % itemsPerRing, ringIndex)
    }

    private fun layoutOnRing(child: View, nextBoundRect: Rect, placeOnRing: Int, ringIndex: Int) {
        val workingRadius = nextBoundRect.right - nextBoundRect.left
        // Odd rings are rotated by half a step so their items sit between those of the neighbours
        val ringAngleOffset = ringIndex % 2 * angleStep / 2
        // Example: ring 1 with angleStep 60 gets a 30° offset, so slot 2 sits at 150°.
        val angle = placeOnRing * angleStep + ringAngleOffset
        val x = getXForAngle(angle, workingRadius)
        val y = getYForAngle(angle, workingRadius)
        applyScaleAndAlpha(child, nextBoundRect.width())
        layoutCentered(child, Point(x, y))
    }

    /**
     * Scale is width / radius up to radius, stays 1 up to 1.1 × radius, then falls as 1.1 × radius
     * / width. Alpha rises from 0 at half the radius to 1 at the radius, then falls to 0 at twice
     * the radius. Example with radius 400: width 300 gives alpha 0.5, and width 600 also gives
     * 0.5.
     */
    private fun applyScaleAndAlpha(child: View, width: Int) {
        val scaleStartingWidth = min(
            width.toFloat(),
            radius * SCALE_START_MULTIPLIER
        )
        val scale = min(1f, scaleStartingWidth / max(width, radius))
        child.scaleX = scale
        child.scaleY = scale
        val fractionFromPeak = abs(width - radius) / radius.toFloat()
        val alpha = max(0f, FOCUS_MULTIPLIER - fractionFromPeak)
        child.alpha = if (width <= radius) {
            max(0f, (width - (radius / 2)) / (radius / 2).toFloat())
        } else {
            alpha
        }
        // Runs before the child is positioned, on every relayout during scroll as well.
        onChildBound?.invoke(child)
    }

    private fun layoutCentered(child: View, p: Point) {
        val halfWidth = getDecoratedMeasuredWidth(child) / 2
        val halfHeight = getDecoratedMeasuredHeight(child) / 2
        layoutDecorated(
            child,
            p.x - halfWidth,
            p.y - halfHeight,
            p.x + halfWidth,
            p.y + halfHeight
        )
    }

    /**
     * The first square is radius / 2 from the centre on each side. Each later square grows by
     * spacing / 2 per side.
     */
    private fun appendRing(recycler: RecyclerView.Recycler, position: Int) {
        val ringIndex = floor(position / itemsPerRing.toFloat()).toInt()
        val firstRect = rects.lastOrNull() ?: Rect(center.x, center.y, center.x, center.y)
        val ringStart = position
        val ringEnd = position + itemsPerRing
        val s = if (rects.isNotEmpty()) spacing / 2 else radius / 2
        val nextBoundRect =
            Rect(
                firstRect.left - s,
                firstRect.top - s,
                firstRect.right + s,
                firstRect.bottom + s
            )
        rects.add(nextBoundRect)
        for (pos in ringStart until ringEnd) {
            addRingChild(
                recycler,
                nextBoundRect,
                pos,
                pos,
                ringIndex
            )
        }
    }

    private fun getXForAngle(angle: Double, radius: Int): Int {
        return (center.x + radius * cos(Math.toRadians(angle))).toInt()
    }

    private fun getYForAngle(angle: Double, radius: Int): Int {
        return (center.y + radius * sin(Math.toRadians(angle))).toInt()
    }

    override fun canScrollVertically(): Boolean {
        return true
    }

    /**
     * Keeps the sign and caps the size, e.g. -2500 becomes -1000.
     */
    fun clampScroll(dy: Int): Int {
        var velocity = dy
        if (abs(velocity) > MAX_VELOCITY_Y) {
            velocity = velocity * MAX_VELOCITY_Y / abs(dy)
        }
        return velocity
    }

    /**
     * Each pass resizes the rings by 60% of the remaining distance. The returned amount can fall
     * short of dy, which ends the scroll.
     */
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State?
    ): Int {
        if (childCount == 0) return 0
        var retScroll = 0
        when {
            dy < 0 -> {
                while (retScroll > dy) {
                    val widthDiff = radius - rects.first().width()
                    // On ring 0, growth is capped. Below radius the cap is the gap, e.g. radius
                    // 400 and width 300 give 100. Above radius the cap is 0.15 × radius minus the
                    // overshoot.
                    val enterWidthDiff = max(widthDiff, (radius * 0.15F).toInt() - abs(widthDiff))
                    val xScroll =
                        ((if (firstRing > 0) retScroll - dy else min(retScroll - dy, enterWidthDiff)) * SCROLL_SPEED_DEFAULT).toInt()
                    retScroll -= xScroll

                    shiftRects(xScroll)

                    if (firstRing <= 0) break

                    // An innermost ring still wider than spacing leaves room for the previous ring
                    // inside it.
                    if (rects.first().width() > spacing) {
                        prependRing(recycler)
                    } else {
                        break
                    }
                }
            }
            dy > 0 -> {
                while (retScroll < dy) {
                    // Shrinking stops once the outermost ring is down to radius.
                    val widthDiff = max(rects.last().width() - radius, 0)
                    val xScroll = -min(dy - retScroll, widthDiff) * SCROLL_SPEED_DEFAULT

                    retScroll -= xScroll.toInt()

                    shiftRects(xScroll.toInt())

                    if (itemCount > childCount + firstRing * itemsPerRing) {
                        appendRingAfterChildren(recycler)
                    } else {
                        break
                    }
                }
            }
        }
        recycleAndRefill(recycler)
        return retScroll
    }

    /**
     * Trailing rings are removed before leading ones because the kept count is measured from the
     * current front. With no visible ring everything is removed and firstRing resets to 0.
     */
    private fun recycleAndRefill(recycler: RecyclerView.Recycler) {
        var firstIndex = 0
        var lastIndex = 0
        var visibilityMarked = false
        var count = 0

        rects.forEach {
            val currentIndex = count++
            if (isVisible(it)) {
                if (!visibilityMarked) {
                    visibilityMarked = true
                    firstIndex = currentIndex
                }
                lastIndex = currentIndex + 1
            }
        }

        removeTrailingRings(recycler, lastIndex)
        removeLeadingViews(recycler, firstIndex)

        firstRing = if (childCount == 0) 0 else firstRing + firstIndex
    }

    private fun appendRingAfterChildren(recycler: RecyclerView.Recycler) {
        // Assumes every attached ring is full except possibly the last.
        val position = firstRing * itemsPerRing + childCount
        val ringIndex = floor(position / itemsPerRing.toFloat()).toInt()
        val firstRect = rects.lastOrNull() ?: Rect(center.x, center.y, center.x, center.y)
        val ringStart = position
        val ringEnd = position + itemsPerRing
        val s = if (rects.isNotEmpty()) spacing / 2 else radius / 2
        val nextBoundRect =
            Rect(
                firstRect.left - s,
                firstRect.top - s,
                firstRect.right + s,
                firstRect.bottom + s
            )
        rects.add(nextBoundRect)
        for (pos in ringStart until ringEnd) {
            addRingChild(
                recycler,
                nextBoundRect,
                pos,
                pos,
                ringIndex
            )
        }
    }

    private fun removeTrailingRings(recycler: RecyclerView.Recycler, count: Int) {
        val children = childCount
        for (i in children - 1 downTo itemsPerRing * count) {
            if (i < children) removeAndRecycleViewAt(i, recycler)
        }

        // Drops the rects past the first count.
        rects.removeAll(rects.takeLast(Math.max(0, rects.size - count)))
    }

    // Grows every ring by the scroll amount and lays its children out again
    private fun shiftRects(xScroll: Int) {
        // Half per side, so a square's width changes by about xScroll. Parity uses firstRing +
        // index, so rotation follows the absolute ring number.
        var halfWidth = xScroll.toFloat() / 2
        rects.forEachIndexed { index, r ->
            r.left = (r.left - halfWidth).toInt()
            r.right = (r.right + halfWidth).toInt()
            r.top = (r.top - halfWidth).toInt()
            r.bottom = (r.bottom + halfWidth).toInt()

            for (i in itemsPerRing * index until itemsPerRing * index + itemsPerRing) {
                if (i >= itemCount) continue
                val view = getChildAt(i)
                if (view != null) {
                    measureChildWithMargins(view, 0, 0)
                    layoutOnRing(view, r, i % itemsPerRing, firstRing + index)
                }
            }
        }

    }

    /**
     * A ring shows while its top edge lies between the list's top and its centre. The width check
     * rejects inner rings that have shrunk below spacing / 5.
     */
    private fun isVisible(rect: Rect): Boolean {
        return center.y >= rect.top && rect.top >= 0 && rect.width() >= spacing / 5
    }

    fun findClosestView(recyclerView: RecyclerView): View? {
        // Returns the RecyclerView itself, not a child, and null when there are no rings.
        val closest = rects.minBy {
            abs(it.width() - radius)
        } ?: return null

        return if (closest.width() > 2) recyclerView else null
    }

    fun computeNearestOffset(): IntArray {
        val nearest =
            rects.minBy { abs(it.width() - radius) }

        // The dy that brings the ring nearest radius back to it, e.g. width 470 and radius 445
        // give 25.
        return if (nearest != null) intArrayOf(0, nearest.width() - radius) else intArrayOf(0, 0)
    }

    fun scrollTo(view: RecyclerView?, position: Int) {
        // Example: position 14 selects ring 2. The list's next layout pass then lays the rings out anew.
        firstRing = max(0, min(position / itemsPerRing, itemCount))
        view?.requestLayout()
    }

    fun isNearEnd(threshold: Int): Boolean {
        // The first check runs, and may update loadedCount, even when the second fails.
        return isLoadThresholdReached()
                && abs(itemCount - loadedCount) <= itemsPerRing + threshold
    }
}
