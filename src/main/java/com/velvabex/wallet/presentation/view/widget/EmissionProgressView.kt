/*
 * Draws three 110° arc tracks and animates a white glowing stroke that fills them in turn, showing
 * a progress value from 0 to 3. setProgress caps the value and passes it to animateTo, which
 * starts a ValueAnimator over progress / 3. Each frame goes through applyProgress into sweep, and
 * onDraw splits sweep across the three arcs. scale, sweep, lastProgress and animator are state
 * shared between these steps, and reset clears all of them. arcBounds is fixed on the first
 * measure with a nonzero width.
 */
package com.velvabex.wallet.presentation.view.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.max
import kotlin.math.min

class EmissionProgressView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attr, defStyle) {

    private val interpolator = FastOutSlowInInterpolator()
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val trackPaint: Paint

    private val arcBounds = RectF()

    /**
     * Total degrees of stroke to draw; drawProgress caps each arc at 110, so anything past 330
     * adds nothing.
     */
    private var sweep = 0f
    /**
     * Turns the animated value into degrees; animateTo sets it to 330 (3 × 110) so an animated
     * value of 1 fills all three arcs, and reset sets it to 0.
     */
    private var scale = 0f

    private var inset = 0f

    /**
     * Target of the last started animation, used as the start point and for the duration of the
     * next one.
     */
    private var lastProgress = 0f

    private var animator: ValueAnimator? = null

    init {
        // BlurMaskFilter is not drawn with hardware acceleration, so the view renders in a
        // software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val density = resources.displayMetrics.density

        val trackStrokeWidth = density * 13
        // Half the track stroke, so arcs drawn on bounds inset by this much keep the thick stroke
        // inside the view edges.
        inset = trackStrokeWidth / 2

        progressPaint.apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = density * 3
            strokeCap = Paint.Cap.ROUND
            // SOLID blur keeps the stroke opaque and adds a glow as wide as the 3dp stroke.
            maskFilter = BlurMaskFilter(strokeWidth, BlurMaskFilter.Blur.SOLID)
        }

        trackPaint = Paint().apply {
            color = Color.parseColor("#1C1C1C")
            strokeWidth = trackStrokeWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        canvas.save()
        drawTracks(canvas)
        drawProgress(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateBounds()
    }

    fun setProgress(progress: Float, callback: ((Long) -> Unit)? = null) {
        // Only an upper cap; a negative value passes through and ends as a nonpositive sweep,
        // which drawProgress skips.
        val cappedProgress = min(progress, 3f)
        animateTo(cappedProgress, callback)
    }

    fun reset() {
        animator?.cancel()
        animator = null
        sweep = 0f
        lastProgress = 0f
        // With scale at 0, any late frame would also compute a zero sweep.
        setInternalProgress(0f)
        postInvalidate()
    }

    private fun setInternalProgress(progress: Float) {
        scale = progress * 110f
    }

    private fun updateBounds() {
        // Bounds are set once: after the first nonzero measure they keep their size even if the
        // view is resized later.
        if (measuredWidth == 0 || arcBounds.width() > 0) {
            return
        }
        arcBounds.set(inset, inset, measuredWidth - inset, measuredHeight - inset)
    }

    private fun animateTo(progress: Float, callback: ((Long) -> Unit)?) {
        // A call during a running animation only redraws; its progress is dropped, lastProgress
        // keeps the running target and the callback is not called.
        if (animator != null && animator?.isRunning == true) {
            postInvalidate()
            return
        }

        val duration: Long
        val fromProgress: Float
        val toProgress: Float

        // Both branches restore scale to 330 and map into the 0..1 range; only the duration
        // differs. Going down from 3 to 1 takes max(1500, 2 × 5000 / 3) = 3333 ms.
        if (progress < lastProgress) {
            setInternalProgress(3f)
            duration = max(1500L, ((lastProgress - progress) * 5000 / 3).toLong())
            fromProgress = lastProgress / 3
            toProgress = progress / 3
        } else {
            setInternalProgress(3f)
            // Upward duration uses the absolute target, e.g. 0 to 1.5 runs max(1500, 2500) = 2500
            // ms, and 2 to 2.1 runs 3500 ms.
            duration = max(1500L, (progress * 5000 / 3).toLong())
            fromProgress = lastProgress / 3
            // The animated value ends at progress / 3, so sweep settles at progress * 110.
            toProgress = progress / 3
        }

        lastProgress = progress

        // Without a target object the animator only produces values, which the update listener
        // consumes.
        animator = ObjectAnimator.ofFloat(fromProgress, toProgress).apply {
            this.duration = duration
            interpolator = this@EmissionProgressView.interpolator
            addUpdateListener(AnimationUpdateListener {
                applyProgress(it.animatedValue as Float)
                postInvalidate()
            })
            start()
        }
        // The caller gets the chosen duration in milliseconds right after the animation starts.
        callback?.invoke(duration)
    }

    private fun applyProgress(progress: Float) {
        val cappedProgress = min(progress, 3f)
        // With scale 330 and an animated value of 0.5, sweep is 165.
        sweep = scale * cappedProgress
    }

    private fun drawTracks(canvas: Canvas) {
        // Each track starts 120° after the previous one and spans 110°, leaving 10° gaps: -85 to
        // 25, 35 to 145, 155 to 265.
        canvas.drawArc(arcBounds, -85f, 110f, false, trackPaint)
        canvas.drawArc(arcBounds, 35f, 110f, false, trackPaint)
        canvas.drawArc(arcBounds, 155f, 110f, false, trackPaint)
    }

    // The sweep fills the three 110° segments one after another.
    private fun drawProgress(canvas: Canvas) {
        if (sweep <= 0) {
            return
        }
        val firstSweep = min(sweep, 110f)
        // Example: sweep 165 gives 110, 55 and 0, so the first arc is full and the second is half
        // drawn.
        val secondSweep = min(max(sweep - 110, 0f), 110f)
        val thirdSweep = min(max(sweep - 220, 0f), 110f)

        canvas.drawArc(arcBounds, -85f, firstSweep, false, progressPaint)
        canvas.drawArc(arcBounds, 35f, secondSweep, false, progressPaint)
        canvas.drawArc(arcBounds, 155f, thirdSweep, false, progressPaint)
    }
}
