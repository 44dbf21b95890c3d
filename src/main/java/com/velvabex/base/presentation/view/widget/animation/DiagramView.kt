/*
 * Draws a grid of dim dots and animates a random, colored subset of them on top, controlled by a
 * rate in [0, 1]. onMeasure builds the grid once, and setRate or setSimpleRate flag a change.
 * restart disposes any running animation and, only when that flag is set, picks points on an io
 * thread and emits them in batches every 30 ms; each batch is appended to drawnPoints on the main
 * thread and redrawn by onDraw.
 */
package com.velvabex.base.presentation.view.widget.animation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.velvabex.base.R
import com.velvabex.base.util3.logException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class DiagramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    companion object {
        /**
         * Share of the shuffled points, taken from its end, that pickAndInterleave alternates with
         * the sorted rest.
         */
        private const val INTERLEAVING_SPEED = 0.5f
    }

    private val colors = arrayOf("#25D6C1", "#EEC500", "#FF7817", "#FD4F7C", "#FFFFFF")

    /**
     * Clamped to [0, 1]; in simple mode it is the fraction of points shown, otherwise updateRates
     * turns it into the lowerRate..upperRate band.
     */
    private var rate = 0f
    private var simpleRate = false
    private var upperRate = 1f
    private var lowerRate = 0f
    /**
     * Set by setRate and setSimpleRate and cleared on the first emitted batch, so a later restart
     * without a new rate only stops the animation.
     */
    private var rateChanged = false

    private val points: CopyOnWriteArrayList<EqPoint>
    private val drawnPoints: CopyOnWriteArrayList<EqPoint>
    private var animationDisposable: Disposable? = null

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = context.resources.displayMetrics.density
    private val initialRadius = 1.7f * density
    private val radius = 1.7f * density
    private var originX = 0f
    private var columns: Int = 0
    private var rows: Int = 0

    init {
        points = CopyOnWriteArrayList()
        drawnPoints = CopyOnWriteArrayList()
        paint.color = ContextCompat.getColor(context, R.color.white_alpha_20)
    }

    data class EqPoint(
        val x: Float,
        val y: Float,
        val radius: Float,
        val paint: Paint
    ) {
        fun draw(canvas: Canvas) {
            canvas.drawCircle(this.x, this.y, this.radius, this.paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        buildGrid()
    }

    private fun buildGrid() {
        // Built only while points is empty, so later measures, even at a new size, keep the first
        // grid. Example: density 2 gives a point size of 23.8 px; width 480 gives 20 columns and
        // originX (480 - 476 + 23.8) / 2 = 13.9, centring them.
        if (points.isEmpty()) {
            val pts = arrayListOf<EqPoint>()
            columns = (measuredWidth / getPointSize()).toInt()
            rows = (measuredHeight / getPointSize()).toInt()
            originX = ((measuredWidth - columns * getPointSize() + getPointSize()) * .5f)

            for (i in 0 until columns) {
                val x = getColumnX(i)
                for (j in 0 until rows) {
                    val y = getRowY(j)
                    pts.add(EqPoint(x, y, initialRadius, paint))
                }
            }
            points.addAll(pts)
        }
    }

    private fun getColumnX(column: Int) = originX + getPointSize() * column

    /**
     * Rows start from the same originX offset as the columns.
     */
    private fun getRowY(row: Int) = originX + getPointSize() * row


    private fun getPointSize() = radius * 7

    private fun createPointsObservable(): Observable<List<EqPoint>> = Observable
        .fromCallable { createPoints() }
        .flatMap { pointsBatch -> addDrawPointsObservable(pointsBatch) }

    private fun createPoints(): List<EqPoint> {
        // upperBound is at most lowerBound. Example: height 400 and rate 0.3 give the band
        // 0.15..0.45 and bounds 220 and 340. Dots below y 340 are always kept, dots above y 220
        // never, and those between more often the lower they sit.
        val upperBound = (measuredHeight * (1 - upperRate)).toInt()
        val lowerBound = (measuredHeight * (1 - lowerRate)).toInt()

        val pointsToDraw = arrayListOf<EqPoint>()

        for (point in points) {
            // nextInt needs until greater than from, hence the equal case, which occurs at rate 0
            // or 1.
            val yOffset = if (upperBound == lowerBound)
                upperBound
            else
                Random.nextInt(upperBound, lowerBound)
            if (point.y >= yOffset || simpleRate) {
                pointsToDraw.add(EqPoint(point.x, point.y, radius, createPaint()))
            }
        }
        return pickAndInterleave(pointsToDraw)
    }

    private fun createPaint(): Paint {
        val color = colors.random()
        return Paint(paint).apply { this.color = Color.parseColor(color) }
    }

    // Shuffles the points; unless in simple mode, alternates the lower half (sorted bottom-up) with the rest.
    private fun pickAndInterleave(pointsToDraw: ArrayList<EqPoint>): ArrayList<EqPoint> {
        val interleaved = arrayListOf<EqPoint>()
        pointsToDraw.shuffle()

        if (simpleRate) {
            // Example: 100 points at rate 0.3 keep the first 30 of the shuffle.
            val itemSize = pointsToDraw.size * rate
            interleaved.addAll(pointsToDraw.take(itemSize.toInt()))
            return interleaved
        }
        val smallPoints = pointsToDraw.takeLast((pointsToDraw.size * INTERLEAVING_SPEED).toInt())
        pointsToDraw.removeAll(smallPoints)
        if (pointsToDraw.size > 1)
            pointsToDraw.sortWith(kotlin.Comparator { o1, o2 -> o2.y.compareTo(o1.y) })

        // Example: 4 sorted points and 3 set-aside points give r0, s0, r1, s1, r2, s2, r3, so no
        // point is lost.
        pointsToDraw.forEachIndexed { index, point ->
            interleaved += point

            smallPoints.getOrNull(index)?.let {
                interleaved += it
            }
        }

        return interleaved
    }

    // Emits the points in small random-sized batches every 30 ms until all are emitted.
    private fun addDrawPointsObservable(points: List<EqPoint>): Observable<List<EqPoint>> {
        // counter is shared with the takeUntil check. takeUntil passes each tick down first, so
        // map advances counter before the check, and the batch that reaches the end completes the
        // stream. For example, 23 points might give counters 7, 13, 22 and then 23.
        var counter = 0
        drawnPoints.clear()

        val drawInterval =
            Observable.interval(30, TimeUnit.MILLISECONDS)
                .takeUntil { points.size <= counter }
                .map {
                    val from = counter
                    counter += Random.nextInt(5, 10)
                    if (counter > points.size) counter = points.size
                    window(points, from, counter)
                }
        return drawInterval
    }

    private fun window(points: List<EqPoint>, from: Int, to: Int) =
        if (to > points.size) {
            listOf()
        } else {
            points.subList(from, to)
        }

    fun restart() {
        cancelAnimation()
        startAnimation()
    }

    private fun startAnimation() {
        // Without a pending rate or mode change, restart only cancels.
        if (!rateChanged) return

        animationDisposable = createPointsObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    rateChanged = false
                    drawnPoints.addAll(it)
                    postInvalidate()
                },
                {
                    cancelAnimation()
                    logException(it)
                }
            )
    }

    private fun cancelAnimation() {
        animationDisposable?.takeIf { !it.isDisposed }?.dispose()
        animationDisposable = null
    }

    fun getRate() = rate

    fun setRate(r: Float) {
        // The new value is compared before clamping, and the result overwrites any earlier flag.
        rateChanged = rate != r
        rate = min(1f, max(0f, r))
        updateRates()
    }

    fun setSimpleRate(simpleRate: Boolean) {
        val modeChanged = this.simpleRate != simpleRate
        this.simpleRate = simpleRate
        // This always resets rate to 0.3. If rate was already 0.3, setRate clears the flag, so a
        // mode change sets it again.
        setRate(.3f)
        if (modeChanged) rateChanged = true
    }

    fun getSimpleRate() = simpleRate

    private fun updateRates() {
        // offset peaks at 0.25 for rate 0.5 (band 0.25..0.75) and is 0 at rate 0 or 1, which keeps
        // the band inside [0, 1].
        val offset = (.5f - abs(.5f - rate)) * .5f
        lowerRate = rate - offset
        upperRate = rate + offset
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            save()
            // The grid is drawn first, and the animated dots are drawn over the same centres.
            points.forEach { it.draw(this) }
            drawnPoints.forEach { it.draw(this) }
            restore()
        }
    }
}
