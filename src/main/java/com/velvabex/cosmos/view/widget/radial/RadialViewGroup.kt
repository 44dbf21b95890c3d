/*
 * Lays out child views on concentric rings around the center and scrolls them radially. Each Slot
 * is one ring: a set of adapter item views that share one radius, where the radius is the slot's
 * offset. A drag that passes the touch slop is intercepted, and GestureListener.onScroll feeds it
 * to moveScroll. moveScroll clamps scrollOffset, shifts every slot's radius and reports progress
 * to the listeners. slideSlots then recycles rings that have passed the inner or outer edge and
 * refills them with the next or previous circle of items. On release or fling a snap distance goes
 * to distanceAnimator, and onLayout turns each child's radius and angle into a position.
 */
package com.velvabex.cosmos.view.widget.radial

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.DecelerateInterpolator
import com.velvabex.R
import com.velvabex.cosmos.view.widget.CosmosProfileView
import com.velvabex.cosmos.view.widget.radial.RadialAdapter.AdapterItem
import com.velvabex.cosmos.view.widget.radial.RadialViewGroup.Direction.DOWN
import com.velvabex.cosmos.view.widget.radial.RadialViewGroup.Direction.UP
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin

/**
 * A layout that places its children on concentric circles around its center and scrolls
 * them radially, one circle at a time.
 */
class RadialViewGroup @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ViewGroup(context, set, defStyleAttr) {

    enum class Direction {
        UP, DOWN
    }

    /**
     * Items per ring, read from styleable index 0; it also sets angleStep and recycleBinSize.
     */
    var numberOfItemsInCircle = 6
        private set

    /**
     * Total views the slots can hold, numberOfItemsInCircle times slotCount (30 with the
     * defaults).
     */
    var recycleBinSize: Int = 0
        private set

    /**
     * Adapter item count cached here; slideSlots refreshes it and populateSlots and layoutSlots
     * read it.
     */
    private var itemCount: Int = 0

    private var adapter: RadialAdapter<out AdapterItem<out Any>>? = null

    private val adapterObserver: AdapterObserver = AdapterObserver(this)

    private var gestureDetector: GestureDetector
    private lateinit var distanceAnimator: ValueAnimator
    private lateinit var viewConfiguration: ViewConfiguration
    private val gestureListener: GestureListener = GestureListener()
    private var circleSize: Int = 0
    private var angleStep: Float = 0.toFloat()
    private var stepSize: Int = 0
    private var snapDistance: Int = 0
    /**
     * Signed scroll distance in pixels; moveScroll keeps it between minOffset and maxOffset and
     * increases it when the gesture moves UP.
     */
    private var scrollOffset: Int = 0
    private var circleCount: Int = 0
    /**
     * Snap direction last chosen on release or fling.
     */
    private var direction: Direction = Direction.UP

    /**
     * Upper scroll bound, refreshed only inside moveScroll for UP moves; onFling reads whatever
     * value was stored last.
     */
    private var maxOffset: Float = 0.toFloat()
    /**
     * Set to minus one step, so scrolling may overshoot the first circle by half a circle before
     * snapping back.
     */
    private var minOffset: Int = 0
    /**
     * Raw scroll deltas are divided by this in onScroll, so the rings move a third as far as the
     * finger.
     */
    private val scrollDivisor = 3
    private val shortDuration = 2000L
    private val longDuration = 1500L
    private var touchSlop: Int = 0
    private var touchDownX: Float = 0.toFloat()
    /**
     * Index of the first adapter item that layoutSlots places.
     */
    private var indexOffset: Int = 0
    private var pendingOffset = 0
    /**
     * Last circle reported to circleListener, so that a boundary is reported only once.
     */
    private var lastCircleIndex: Int = 0
    private var animating: Boolean = false
    private var dragging: Boolean = false
    private var scrolling: Boolean = false

    // Number of slots (circles) whose views are kept and recycled
    private val slotCount = 5

    /**
     * Rings in use; they are filled only when attributes were supplied, since the init block adds
     * them only then.
     */
    private val slots = mutableListOf<Slot>()

    // Listener
    var circleListener: (Int) -> Unit = NoopCircleListener

    /**
     * Receives the 0-based circle index and the fraction of the current step, as computed in
     * notifyScrollListener.
     */
    var scrollListener: (Int, Float) -> Unit = NoopScrollListener


    // Scaling
    private val frontScale = .6f
    private val midScale = .4f
    private val backScale = .2f

    init {
        @Suppress("LeakingThis")
        gestureDetector = GestureDetector(context, gestureListener)
        viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
        // The scaled slop is changed only when the system reports exactly 24 on a screen of
        // density 3 or more; every other value is kept.
        if (touchSlop == 24 && resources.displayMetrics.density >= 3.0f) {
            touchSlop = 28
        }

        if (set != null) {
            val array = context.obtainStyledAttributes(set, R.styleable.RadialViewGroup)
            // Attributes are read by position in the styleable array: index 0 is the item count
            // and index 1 the circle size.
            numberOfItemsInCircle = array.getInt(0, numberOfItemsInCircle)
            val defaultCircleSize = context.resources.getDimensionPixelOffset(R.dimen.radial_circle_size)
            circleSize = array.getDimensionPixelOffset(1, defaultCircleSize)
            // A step (one ring spacing) is half a circle; with circleSize 200, stepSize is 100 and
            // minOffset is -100.
            stepSize = circleSize / 2
            minOffset = -stepSize

            // Without an AttributeSet no slots are created and circleSize and stepSize stay 0, so
            // onTouchEvent defers to super and populateSlots places nothing.
            for (i in 0 until slotCount) {
                slots.add(Slot())
            }

            array.recycle()
        }

        recycleBinSize = numberOfItemsInCircle * slotCount
        // With the default 6 items, neighbors on a ring are 60 degrees apart.
        angleStep = 360f / numberOfItemsInCircle

        // One reusable animator for snapping; animateScroll cancels and restarts it, and
        // DistanceUpdateListener receives its updates.
        distanceAnimator = ValueAnimator().apply {
            addUpdateListener(DistanceUpdateListener(this@RadialViewGroup))
            interpolator = DecelerateInterpolator()
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return LayoutParams(p)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    /**
     * Intercepts only after the horizontal distance from the down point exceeds touchSlop; from
     * then on every move is claimed while dragging stays true.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    return true
                }

                val dx = floor(abs(ev.x - touchDownX).toDouble())
                if (dx > touchSlop) {
                    dragging = true
                    // Setting scrolling makes onScroll skip the next scroll callback, so the jump
                    // accumulated across the slop is not applied.
                    scrolling = true
                    return true
                }
            }
            else -> {
            }
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a step size there is nothing to scroll or snap
        if (stepSize == 0) {
            return super.onTouchEvent(event)
        }

        // If the gesture detector consumed the event, stop here
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }

        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With circleSize 200 and stepSize 100: offset -30 goes UP by 30 to 0; 40 goes
                // DOWN by 40 to 0; 70 goes UP by 30 to 100; 250 goes DOWN by 50 to 200; 280 goes
                // UP by 20 to 300.
                direction = when {
                    scrollOffset < 0 -> {
                        UP
                    }
                    scrollOffset < circleSize / 4 -> {
                        DOWN
                    }
                    // An offset of exactly circleSize / 4 matches neither of the earlier cases and
                    // is decided by the remainder test in the last case.
                    scrollOffset > circleSize / 4 && scrollOffset < circleSize / 2 -> {
                        UP
                    }
                    else -> {
                        if (scrollOffset % stepSize > stepSize / 2.0f) UP else DOWN
                    }
                }

                snapDistance = when {
                    scrollOffset < 0 -> -scrollOffset
                    scrollOffset < circleSize / 4 -> -scrollOffset
                    scrollOffset > circleSize / 4 && scrollOffset < circleSize / 2 -> circleSize / 2 - scrollOffset
                    else -> {
                        if (scrollOffset % stepSize > stepSize / 2.0f) stepSize - scrollOffset % stepSize else -(scrollOffset % stepSize)
                    }
                }
                animateScroll(snapDistance)
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Only registers the observer; attachAdapter must be called afterwards to bind the adapter to
     * this view.
     */
    fun setAdapter(newAdapter: RadialAdapter<out AdapterItem<out Any>>) {
        this.adapter = newAdapter
        this.adapter?.registerObserver(adapterObserver)
    }

    /**
     * Each visible child is centered on the point at its LayoutParams radius and angle from the
     * view's center; a negative radius is treated as 0.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        // Place each child in a radial position
        for (i in 0 until childCount) {
            val child = getChildAt(i)

            if (child.visibility != View.GONE) {
                val lp = child.layoutParams as LayoutParams
                val radius = if (lp.radius < 0) 0f else lp.radius
                val angle = lp.angle

                val centerX = width / 2
                val centerY = height / 2

                val left = centerX + roundedX(radius, angle)
                // shift up by the bottom padding
                val top = centerY + roundedY(radius, angle) - paddingBottom

                // Children are measured here rather than in onMeasure, just before they are
                // placed, because layoutView centers each child by its measured size.
                measureView(child)
                layoutView(child, left, top)
            }
        }
    }

    /**
     * Also updates circleCount. For example 30 items at 6 per circle with stepSize 100 gives 5
     * circles and a maximum of 450, half a step short of the last boundary.
     */
    private fun computeMaxOffset(): Float {
        circleCount = getCircleCount()
        return (circleCount.times(stepSize) - stepSize / 2.0f)
    }

    private fun roundedX(radius: Float, angle: Float): Int {
        return Math.round(radialX(radius, angle))
    }

    private fun roundedY(radius: Float, angle: Float): Int {
        return Math.round(radialY(radius, angle))
    }

    /**
     * Reports only exact boundaries: offset 200 with stepSize 100 gives position 2 and calls
     * circleListener(3), and only if 2 differs from the last position reported.
     */
    private fun notifyCircleChanged() {
        val position = scrollOffset / stepSize

        if (scrollOffset % stepSize != 0 || position < 0 || lastCircleIndex == position) {
            return
        }

        circleListener(position + 1)

        lastCircleIndex = position
    }

    /**
     * Offset 250 with stepSize 100 reports (2, 0.5). Integer division truncates toward zero, so
     * offset -30 gives position 0 and fraction -0.3, which normalizeIndex turns into -0.7.
     */
    private fun notifyScrollListener() {
        val position = scrollOffset / stepSize
        val fraction = (scrollOffset % stepSize) / stepSize.toFloat()
        if (position >= 0) {
            scrollListener(position, normalizeIndex(fraction))
        } else {
            return
        }
    }

    /**
     * Integer division drops a partial circle: 13 items at 6 per circle count as 2 circles.
     */
    private fun getCircleCount() = (adapter?.itemCount ?: 0) / numberOfItemsInCircle

    /**
     * Returns false without moving when the offset already sits at the bound for that direction,
     * and onScroll then skips slideSlots. DOWN distances arrive negative and UP distances
     * positive.
     */
    private fun moveScroll(direction: Direction, distance: Int): Boolean {
        var distance = distance

        when (direction) {
            DOWN -> {
                if (scrollOffset <= minOffset) {
                    return false
                }

                // When the move would pass a bound, the move is cut to reach the bound exactly.
                // shiftSlots takes the absolute value, so the sign of the shortened distance does
                // not matter.
                if (scrollOffset + distance < minOffset) {
                    distance = minOffset - scrollOffset
                    scrollOffset = minOffset
                } else {
                    scrollOffset += distance
                }
            }
            UP -> {
                maxOffset = computeMaxOffset()
                if (scrollOffset >= maxOffset) {
                    return false
                }

                if (scrollOffset + distance > maxOffset) {
                    distance = scrollOffset - maxOffset.toInt()
                    scrollOffset = maxOffset.toInt()
                } else {
                    scrollOffset += distance
                }
            }
        }

        // Slots move opposite to the scroll: an UP move lowers every slot's radius, pulling rings
        // toward the center.
        shiftSlots(direction, distance)

        notifyCircleChanged()
        notifyScrollListener()

        return true
    }

    private fun radialX(radius: Float, angle: Float): Float {
        return (radius * cos(Math.toRadians(angle.toDouble()))).toFloat()
    }

    private fun radialY(radius: Float, angle: Float): Float {
        return (radius * sin(Math.toRadians(angle.toDouble()))).toFloat()
    }

    /**
     * Maps a negative fraction f to -(f + 1), for example -0.3 to -0.7; zero and positive values
     * pass through.
     */
    private fun normalizeIndex(fraction: Float): Float {
        return if (fraction < 0) {
            -(fraction + 1)
        } else {
            fraction
        }
    }

    /**
     * Removes adapterObserver from the adapter, binds the adapter to this view and asks it to
     * notify a data change. Does nothing when no adapter was set.
     */
    fun attachAdapter() {
        adapter?.run {
            unregisterObserver(adapterObserver)
            attachTo(this@RadialViewGroup)
            notifyDataSetChanged()
        }
    }

    /**
     * Refills the lowest slots, in SlotComparator order, starting at item indexOffset. The old
     * views are recycled before the new ones are added.
     */
    private fun layoutSlots(
            adapter: RadialAdapter<out AdapterItem<out Any>>,
            position: Int,
            offset: Int
    ) {
        if (slots.size > 1) {
            slots.sortWith(SlotComparator())
        }

        // Only one ring is filled when at most one circle of items remains after indexOffset,
        // otherwise two.
        val positions = if (itemCount - indexOffset <= numberOfItemsInCircle) 1 else 2

        for (p in 0 until positions) {
            val slot = slots[p]

            slot.position = position + p + 1
            // The ring at p gets radius offset + stepSize * (p + 1), so the two filled rings are
            // one step apart.
            slot.offset = offset + (stepSize * (p + 1))

            val currentViews = slot.views
            for (b in 0 until currentViews.size()) {
                val req = currentViews.keyAt(b)
                val item = currentViews.valueAt(b)
                adapter.recycle(req)
            }
            slot.views.clear()

            val count = numberOfItemsInCircle

            for (c in 0 until count) {
                // Ring p takes the next numberOfItemsInCircle indices: with 6 per circle and
                // indexOffset 12, ring 1 holds items 18 to 23.
                val index = indexOffset + (numberOfItemsInCircle * p) + c
                val item = adapter.createItem(this, index).view
                slot.addView(item, index, slot.offset)
            }
        }

        requestLayout()
    }

    /**
     * Each view is recycled and replaced by a freshly created one under the same key. Replacing an
     * existing key keeps the array size, so the loop bound stays valid.
     */
    private fun rebindSlots(adapter: RadialAdapter<out AdapterItem<out Any>>) {
        slots.forEach { slot ->
            val views = slot.views
            for (i in 0 until views.size()) {
                val req = views.keyAt(i)
                val item = views.valueAt(i)
                adapter.recycle(req)
                slot.addView(adapter.createItem(this, req).view, req, slot.offset)
            }
        }

        requestLayout()
    }

    /**
     * Clears every slot, without recycling, and fills slots in order with at most
     * numberOfItemsInCircle * slotCount items, or fewer if itemCount is smaller.
     */
    private fun populateSlots(adapter: RadialAdapter<out AdapterItem<out Any>>) {
        val slotSize = numberOfItemsInCircle * slotCount
        var itemSize = slotSize

        adapter.attachTo(this)

        slots.forEach { slot ->
            slot.views.clear()
        }

        if (itemCount < itemSize) {
            itemSize = itemCount
        }

        for (i in 0 until itemSize) {
            // Item i goes to slot i / n at radius stepSize * p + circleSize. With 6 per circle,
            // stepSize 100 and circleSize 200, item 8 sits in slot 1 at radius 300.
            val p = i / numberOfItemsInCircle
            // Stops filling as soon as a slot index has no slot, which happens at once when none
            // were created.
            val slot = slots.getOrNull(p) ?: return
            val view = adapter.createItem(this, i).view
            val offset = (stepSize * p) + circleSize
            slot.position = p
            slot.addView(view, i, offset)
        }

        requestLayout()
    }

    private fun shiftSlots(direction: Direction, distance: Int) {
        val distance = abs(distance)
        slots.forEach { slot ->
            slot.shift(direction, distance)
        }
        requestLayout()
    }

    /**
     * Recycles rings that have left the visible band and reuses them. UP handles rings whose
     * radius went below 0 by moving them past the outermost ring; DOWN handles rings beyond the
     * outer limit by moving them inside the innermost ring.
     */
    private fun slideSlots(direction: Direction) {
        when (direction) {
            UP -> {
                itemCount = adapter?.itemCount ?: 0
                slots.forEach { slot ->
                    if (slot.offset >= 0) {
                        return@forEach
                    }

                    // The ring with the highest position is the current outermost one; the
                    // recycled ring is placed one step beyond it.
                    val current = slots.maxByOrNull { it.position } ?: return@forEach
                    val currentPosition = current.position
                    // Views are recycled only while a later circle exists. When the recycled
                    // ring's position would land exactly on the last item, the ring is left as it
                    // is.
                    val canSlide = currentPosition < circleCount - 1

                    if (canSlide) {
                        val views = slot.views
                        for (p in 0 until views.size()) {
                            val req = views.keyAt(p)
                            val item = views.valueAt(p)
                            adapter?.recycle(req)
                        }
                        slot.views.clear()
                    }

                    val nextCurrentPosition = currentPosition + 1
                    val offset = current.offset
                    // With 6 per circle and the outermost ring at position 4 and radius 400, this
                    // ring becomes position 5, holds items 30 to 35 and sits at radius 500.
                    val pos = nextCurrentPosition * numberOfItemsInCircle

                    if (pos == itemCount) {
                        return@forEach
                    }

                    slot.position = nextCurrentPosition
                    val count = numberOfItemsInCircle

                    for (c in 0 until count) {
                        val index = pos + c
                        // A null adapter or view stops filling this ring, leaving it partly
                        // filled.
                        val view = adapter?.createItem(this, index)?.view ?: return@forEach
                        slot.addView(view, index, offset + stepSize)
                    }
                }
            }
            DOWN -> {
                slots.forEach { slot ->
                    if (slot.offset <= (circleSize + (stepSize * (slotCount - 1)))) {
                        return@forEach
                    }

                    val min = slots.minByOrNull { it.position } ?: return@forEach
                    val max = slots.maxByOrNull { it.position } ?: return@forEach

                    val minPos = min.position
                    val maxPos = max.position
                    val offset = min.offset

                    if (maxPos > slotCount - 1) {
                        val views = slot.views
                        for (p in 0 until views.size()) {
                            val req = views.keyAt(p)
                            val item = views.valueAt(p)
                            adapter?.recycle(req)
                        }
                        slot.views.clear()
                    }

                    // At position 0 there is no earlier circle, so the ring keeps its position and
                    // receives no new views.
                    if (minPos == 0) {
                        return@forEach
                    }

                    slot.position = minPos - 1

                    val count = numberOfItemsInCircle

                    for (c in 0 until count) {
                        // Indices are filled in descending order: with minPos 3 and 6 per circle,
                        // the ring gets items 17 down to 12, one step inside the innermost ring.
                        val index = (numberOfItemsInCircle * minPos) - 1 - c
                        val view = adapter?.createItem(this, index)?.view ?: return@forEach
                        slot.addView(view, index, offset - stepSize)
                    }
                }
            }
        }
    }

    /**
     * Movements shorter than half a step get shortDuration (2000 ms), longer ones longDuration
     * (1500 ms). Ending dragging here lets the next move be tested against the slop again.
     */
    private fun animateScroll(distance: Int) {
        val duration = if (abs(distance) < stepSize / 2) shortDuration else longDuration
        pendingOffset = 0
        animating = false
        distanceAnimator.run {
            cancel()
            // A single value is passed, so the animator's only target is the snap distance.
            setIntValues(distance)
            this.duration = duration
            start()
        }
        dragging = false
    }

    /**
     * In every branch the spec size is the raw lp.width or lp.height value; only the mode differs.
     */
    private fun measureView(view: View) {
        val lp = view.layoutParams as LayoutParams
        val width: Int
        val height: Int

        // Wrap-content sizes are measured with MeasureSpec.AT_MOST,
        // every other size with MeasureSpec.EXACTLY
        val widthMode: Int
        val heightMode: Int

        when (lp.width) {
            WRAP_CONTENT -> {
                widthMode = MeasureSpec.AT_MOST
                width = lp.width
            }
            MATCH_PARENT -> {
                widthMode = MeasureSpec.EXACTLY
                width = lp.width
            }
            else -> {
                widthMode = MeasureSpec.EXACTLY
                width = lp.width
            }
        }

        when (lp.height) {
            WRAP_CONTENT -> {
                heightMode = MeasureSpec.AT_MOST
                height = lp.height
            }
            MATCH_PARENT -> {
                heightMode = MeasureSpec.EXACTLY
                height = lp.height
            }
            else -> {
                heightMode = MeasureSpec.EXACTLY
                height = lp.height
            }
        }

        view.measure(MeasureSpec.makeMeasureSpec(width, widthMode),
                MeasureSpec.makeMeasureSpec(height, heightMode))
    }

    /**
     * The point passed in becomes the child's center, not its top-left corner.
     */
    private fun layoutView(view: View, centerX: Int, centerY: Int) {
        val width = view.measuredWidth
        val height = view.measuredHeight

        val left = centerX - width / 2
        val top = centerY - height / 2

        val right = left + width
        val bottom = top + height

        view.layout(left, top, right, bottom)
    }

    /**
     * Layout params for [RadialViewGroup], holding the polar position of a child.
     */
    class LayoutParams : MarginLayoutParams {
        /**
         * Distance of this child from the center.
         */
        var radius: Float = 0.toFloat()

        /**
         * Angle of this child on its circle, in degrees.
         */
        var angle: Float = 0.toFloat()

        internal constructor(c: Context, attrs: AttributeSet) : super(c, attrs)

        internal constructor(width: Int, height: Int) : super(width, height)

        internal constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    /**
     * One ring of views. position is the circle index within the adapter data, offset is the
     * radius shared by all its views, and views maps adapter index to view.
     */
    inner class Slot {
        var position: Int = 0

        var offset: Int = 0

        private var alpha: Float = 1f

        private var profileAlpha: Float = 1f

        private var scale: Float = 1f

        val views = SparseArray<View>(numberOfItemsInCircle)

        /**
         * The slot's offset must be updated before applyAlpha and computeScale, because both read
         * this.offset rather than the argument.
         */
        fun addView(view: View, index: Int, offset: Int) {
            assignLayout(view, index, offset)
            this.offset = offset
            views.put(index, view)
            applyAlpha(view)
            computeScale(view)
        }

        /**
         * Moves the whole ring by the given distance and rewrites every child's radius, alpha and
         * scale. requestLayout is left to the caller.
         */
        fun shift(direction: Direction, distance: Int) {
            when (direction) {
                DOWN -> offset += distance
                UP -> offset -= distance
            }

            val size = views.size()
            for (i in 0 until size) {
                val index = views.keyAt(i)
                val view = views.valueAt(i)
                val lp = view.layoutParams as LayoutParams
                lp.radius = offset.toFloat()
                applyAlpha(view)
                computeScale(view)
            }
        }

        /**
         * Odd-position rings are rotated by half an angle step to stagger them. With 6 per circle,
         * index 8 in an odd ring gets angle 30 + 60 * 2 = 150 degrees. position must therefore be
         * set before addView is called.
         */
        private fun assignLayout(view: View, index: Int, offset: Int) {
            val lp = view.layoutParams as LayoutParams
            lp.radius = offset.toFloat()
            var distance = if ((position % 2) == 0) 0f else angleStep / 2
            distance += angleStep * (index % numberOfItemsInCircle)
            lp.angle = distance
        }

        /**
         * With circleSize 200 and stepSize 100: offset 150 gives alpha 0.75 - 0.25 = 0.5; offsets
         * from 201 to 399 give 1; 450 gives 0.5; 500 and above give 0. The profile content fades
         * out over 200 to 300, for example 0.5 at 250.
         */
        private fun applyAlpha(view: View) {
            val secondMarker = circleSize + stepSize * 1
            val thirdMarker = circleSize + stepSize * 2.0F
            val fourthMarker = circleSize + stepSize * 3.0F
            alpha = when {
                offset in Integer.MIN_VALUE.toFloat().rangeTo(circleSize.toFloat()) -> offset / circleSize.toFloat() - abs(offset / circleSize.toFloat() - 1)
                offset in thirdMarker.rangeTo(fourthMarker - 1f) -> (fourthMarker - offset) / stepSize.toFloat()
                offset in thirdMarker.rangeTo(Float.MAX_VALUE) -> 0.0f
                else -> 1.0F
            }

            profileAlpha = when {
                offset in Integer.MIN_VALUE.toFloat().rangeTo(circleSize.toFloat()) -> alpha
                offset in circleSize.toFloat().rangeTo(secondMarker - 1f) -> (secondMarker - offset) / stepSize.toFloat()
                else -> 0.0F
            }

            view.apply {
                setAlpha(this@Slot.alpha)
                // Views that are fully transparent, or have a negative alpha, are disabled so they
                // ignore touches.
                isEnabled = view.alpha > 0
            }

            // Profile fading applies only when the first child of a ViewGroup item is a
            // CosmosProfileView.
            if (view is ViewGroup) {
                (view.getChildAt(0) as? CosmosProfileView)?.apply {
                    setContentAlpha(profileAlpha)
                    setInfoAlpha(profileAlpha)
                }
            }
        }

        /**
         * With circleSize 200 and stepSize 100: offset 150 gives 0.75 and 200 gives 1.0; 250 gives
         * 0.5 * 0.4 + 0.6 = 0.8; 350 gives 0.5 * 0.2 + 0.4 = 0.5; anything beyond 400 stays at
         * 0.4.
         */
        private fun computeScale(view: View) {
            val firstMarker = circleSize + stepSize * 1
            val secondMarker = circleSize + stepSize * 2
            scale = when {
                offset in Integer.MIN_VALUE.toFloat().rangeTo(circleSize.toFloat()) -> offset / circleSize.toFloat()
                offset in (circleSize + 1f).rangeTo(firstMarker.toFloat()) -> (firstMarker - offset).toFloat() / stepSize * midScale + frontScale
                offset in (firstMarker + 1f).rangeTo(secondMarker.toFloat()) -> (secondMarker - offset).toFloat() / stepSize * backScale + midScale
                else -> midScale
            }

            applyScale(view, when {
                // Negative offsets would give negative scales, so they are clamped to 0.
                scale < 0 -> 0.0f
                else -> scale
            })
        }

        private fun applyScale(view: View, scale: Float) {
            view.apply {
                setScaleX(scale)
                setScaleY(scale)
            }
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true here keeps the detector tracking the gesture so that onScroll and onFling
         * are delivered.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            // A negative offset always snaps UP to 0, and an offset within half a step of
            // maxOffset snaps DOWN. Otherwise an upward fling (negative velocityY) goes UP.
            direction = when {
                scrollOffset < 0 -> UP
                maxOffset - scrollOffset <= stepSize / 2 -> DOWN
                velocityY < 0 -> UP
                else -> DOWN
            }

            // With stepSize 100, offset 230 snaps UP by 70 to 300, or DOWN by 30 to 200.
            snapDistance = when (direction) {
                UP -> {
                    when {
                        scrollOffset < 0 -> -scrollOffset
                        scrollOffset < circleSize / 2 -> circleSize / 2 - scrollOffset
                        else -> stepSize - (scrollOffset % stepSize)
                    }
                }
                DOWN -> {
                    when {
                        scrollOffset < 0 -> -scrollOffset
                        scrollOffset < circleSize / 2 -> -scrollOffset
                        else -> -(scrollOffset % stepSize)
                    }
                }
            }
            animateScroll(snapDistance)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            when {
                scrolling -> {
                    // Scroll mode was just entered by the intercepted move event,
                    // so this scroll is skipped
                    scrolling = false
                    return false
                }
            }

            // distanceY is positive when the finger moves up, which maps to UP and a growing
            // scrollOffset.
            val direction = if (distanceY < 0) DOWN else UP
            // The fraction is dropped before dividing: 10.7 px becomes 10 and then 3, and anything
            // under 3 px in magnitude moves nothing.
            val dY = distanceY.toInt() / scrollDivisor

            val slidSlots = moveScroll(direction, dY)

            if (slidSlots) {
                slideSlots(direction)
            }

            return false
        }

    }
}
