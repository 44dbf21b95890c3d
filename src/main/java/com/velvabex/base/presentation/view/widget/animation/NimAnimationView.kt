/*
 * Draws a counter burst. Each addWave call adds nimAmount to a running total, shows the view and
 * starts a Wave of ten Particle circles set on a ring around the centre, which rise, swing
 * sideways and fade. Each Wave owns a ValueAnimator that runs t from 0 to 5 over two seconds. On
 * every frame it sets the scale, opacity and spread that Wave.draw passes to its particles. The
 * same frame sends a value through ValueListener into the view's alpha, which sets the opacity of
 * the total drawn at the centre. When the last wave ends, the view becomes invisible and the total
 * returns to zero.
 */
package com.velvabex.base.presentation.view.widget.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.view.invisible
import com.velvabex.base.view.show
import java.util.ArrayList
import java.util.Locale
import java.util.Random

class NimAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Added to counter on every addWave. With 10, three waves less than a second apart show 10, 20
     * and 30.
     */
    var nimAmount = 10

    var textPrefix = ""

    var textSuffix = ""
    /**
     * Running total in the text. scheduleReset zeroes it one second after the latest addWave, and
     * removeWave zeroes it when no wave is left.
     */
    private var counter = 0

    private val segmentCount = 10

    private val angleStep: Double = 2 * Math.PI / segmentCount

    private val fillPaint: Paint
    private val textPaint: Paint

    /**
     * Latest radiusScale reported by any wave. With several waves, the one that reported last sets
     * the text opacity.
     */
    private var alpha: Float = 0.toFloat()
    /**
     * A fresh value on each read, from 0.3 to 0.7 in steps of 0.1. It is the spreadFactor at which
     * a particle core starts to fade.
     */
    private val alphaStartLimit: Float
        get() = (random.nextInt(5) * 0.1f + 0.3f).toFloat()

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var strokeBase = 0f
    private var strokeSteps: Int = 0
    private var offsetStepsX: Int = 0
    private var offsetStepsY: Int = 0
    private var offsetBaseY: Float = 0.toFloat()

    private var textX = 0f
    private var textY = 0f
    private var displayText = ""

    private var valueListener: ValueListener? = null

    private val handler = Handler()

    private val density: Float

    /**
     * A Wave cancels itself when it finds it is no longer in this list, so clearing the list stops
     * every animation on its next frame.
     */
    private val waves = ArrayList<Wave>()

    /**
     * A fraction of one angle step, from 0.0 to 0.9, that turns a whole wave's ring.
     */
    private val randRotationOffset: Float
        get() = random.nextInt(10) * 0.1f

    /**
     * strokeBase plus a whole number below strokeSteps, so 16.8 to 21.8 in the 240px case.
     */
    private val randStrokeWidth: Float
        get() = (strokeBase + random.nextInt(maxOf(1, strokeSteps.toInt()))).toFloat()

    /**
     * From 100 to 199, used as a percentage multiplier on a core's per-draw fade.
     */
    private val randomAlphaOffset: Int
        get() = random.nextInt(100) + 100

    private val randomOffsetX: Float
        get() = (0 + random.nextInt(maxOf(1, offsetStepsX.toInt())) * 0.1f).toFloat()

    /**
     * How far a particle rises once spreadFactor reaches 1: from radius up to just under nine
     * times radius.
     */
    private val randomOffsetY: Float
        get() = offsetBaseY + random.nextInt(maxOf(1, offsetStepsY))

    /**
     * How far a particle may move sideways from its origin, 10 to 39 dp, before its swing
     * reverses.
     */
    private val randomXBound: Float
        get() = ((10 + random.nextInt(30)) * density).toFloat()

    private val randomXDirection: Int
        get() = if (random.nextInt(10) % 2 == 0) 1 else -1

    private val random = Random()

    private val fullText: String
        get() = String.format("%s%d%s", textPrefix.uppercase(Locale.getDefault()), counter, textSuffix.uppercase(Locale.getDefault()))

    private fun randPosition(): Float {
        return (random.nextInt(5) * density).toFloat()
    }

    /**
     * density is read before the paints are built, because text size and stroke width scale with
     * it.
     */
    init {
        density = resources.displayMetrics.density
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }

        textPaint = Paint(fillPaint).apply {
            textSize = density * 18f
            typeface = FontLoader.loadFont(context, "graphik_bold")
            strokeWidth = 2 * density
        }

        // Stores each frame's value for onDraw without invalidating, since the wave already posts
        // an invalidate.
        valueListener = object : ValueListener {
            override fun onValue(value: Float) {
                alpha = value
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Particles sit on a ring at the view edge and rise far above it, so the parent must not
        // clip this view's drawing.
        if (parent is ViewGroup) {
            (parent as ViewGroup).clipChildren = false
        }
    }

    override fun onDetachedFromWindow() {
        reset()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return

        canvas.save()
        for (c in waves) {
            c.draw(canvas)
        }

        textPaint.alpha = (255 * alpha).toInt()
        canvas.drawText(displayText, textX, textY, textPaint)

        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Geometry is derived only once. initGeometry ignores later measure passes once centerX is
        // set.
        initGeometry()
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        if (params != null) {
            // Negative sizes are the MATCH_PARENT and WRAP_CONTENT constants, so both become a
            // 120dp square, which is 240px at density 2.
            if (params.width < 0 || params.height < 0) {
                params.width = (120 * density).toInt()
                params.height = (120 * density).toInt()
            }
        }
        super.setLayoutParams(params)
    }

    private fun initGeometry() {
        // centerX stays 0 until geometry is set, so it serves as the done flag.
        if (centerX != 0f) return
        if (measuredWidth <= 0 && measuredHeight <= 0) return

        centerX = measuredWidth * 0.5f
        centerY = measuredHeight * 0.5f
        // The average of half-width and half-height, so a 200 by 100 view gets radius 75.
        radius = (centerX + centerY) * 0.5f

        updateStrokeMetrics()
        updateText()
    }

    private fun updateStrokeMetrics() {
        strokeBase = radius * 0.14f
        // Example: a 240px square gives radius 120, strokeBase 16.8, strokeSteps 6, offsetStepsX
        // 60, offsetStepsY 960, offsetBaseY 120. Random.nextInt needs a positive bound, so the
        // random getters use a bound of at least 1.
        strokeSteps = (strokeBase * 0.4f).toInt()
        offsetStepsX = strokeSteps * 10
        offsetStepsY = (8 * radius).toInt()
        offsetBaseY = radius * 1f
    }

    private fun updateText() {
        displayText = fullText.uppercase(Locale.getDefault())
        // The size is reset to its base each time, so the shrink below does not compound across
        // updates.
        textPaint.textSize = density * 18f
        val width = textPaint.measureText(displayText)
        if (width == 0f) return

        // Shrink the text so it fits within the radius
        val scale = minOf(1f, radius / width)
        // With radius 120 and a width of 200, scale is 0.6, so 18dp text becomes 10.8dp and starts
        // 60px left of centre.
        textPaint.textSize *= scale
        textX = centerX - width * scale * 0.5f
        textY = centerY + textPaint.textSize * 0.5f
    }

    /**
     * Only the timer from the latest addWave survives, so the total keeps climbing while waves
     * arrive less than a second apart.
     */
    private fun scheduleReset() {
        handler.removeCallbacksAndMessages(null)
        // displayText keeps the old total until the next updateText.
        handler.postDelayed({ counter = 0 }, 1000L)
    }

    // Progress of value within [start, end]: 0 at start, 1 at end
    private fun interpolate(value: Float, start: Float, end: Float): Float {
        // Example: interpolate(0.2, 0.1, 0.3) = 1 - 0.1/0.2 = 0.5. Values outside the range give
        // results below 0 or above 1.
        return 1 - (end - value) / (end - start)
    }

    private fun reverseInterpolate(value: Float, start: Float, end: Float): Float {
        return 1 - interpolate(value, start, end)
    }

    fun addWave() {
        scheduleReset()
        show()
        // Each wave gets its own copy of the paint, since fading and the final hide change its
        // alpha.
        val wave = Wave(Paint(fillPaint))
        counter += nimAmount
        updateText()

        waves.add(wave)
        wave.start()
        wave.setListener(valueListener)
    }

    /**
     * Waves still running find they are missing on their next frame and cancel. removeWave then
     * hides the view and zeroes counter.
     */
    fun reset() {
        textPaint.alpha = 255
        waves.clear()
        handler.removeCallbacksAndMessages(null)
    }

    inner class Wave(
            private val paint: Paint
    ) {

        private var scale = 0.9f
        private var spreadFactor = 0f
        private var alpha = 1f

        private var radiusScale = 0f

        private var animator: ValueAnimator? = null
        private var valueListener: ValueListener? = null
        private val particles = ArrayList<Particle>()

        init {
            animator = createAnimator()
            spawnParticles()
        }

        /**
         * The if blocks overlap and run in order, so at a shared boundary such as 0.1 the later
         * block wins.
         */
        private fun updateFrame(t: Float) {
            if (this !in waves) {
                animator?.cancel()
                return
            }

            // Scale grows from 0.3 to 1.2 by t 0.1, then shrinks back to 0.3 by t 0.3.
            if (t in 0.0f..0.1f) {
                scale = 0.3f + interpolate(t, 0.0f, 0.1f) * 0.9f
                // Here the reported value never drops below the current text opacity, so a new
                // wave cannot dim text already shown. It then holds at 1 until t 1.0.
                radiusScale = maxOf(this@NimAnimationView.alpha, interpolate(t, 0.0f, 0.1f))
            }

            if (t in 0.1f..0.3f) {
                scale = 1.2f - interpolate(t, 0.1f, 0.3f) * 0.9f
            }

            if (t in 0.3f..2.0f) {
                val factor = maxOf(1 - (t - 0.3f) / 1.7f, 0f)
            }

            // Wave opacity is 1 before t 0.1, drops to 0 at 0.1, climbs to 1 by 0.3, then fades to
            // 0 by 2.0 and keeps that value.
            if (t in 0.1f..0.3f) {
                alpha = interpolate(t, 0.1f, 0.3f)
            }

            if (t in 0.3f..2.0f) {
                alpha = reverseInterpolate(t, 0.3f, 2.0f)
            }

            if (t in 0.2f..5.0f) {
                spreadFactor = interpolate(t, 0.2f, 5f)
            }

            // The text fades from full at t 1.0 to none at 3.0.
            if (t in 1.0f..3.0f) {
                radiusScale = maxOf(0f, reverseInterpolate(t, 1.0f, 3.0f))
            }
            // Runs only on a frame where t equals exactly 5. It hides this wave's paint and the
            // shared text paint.
            if (t == 5f) {
                paint.alpha = 0
                textPaint.alpha = 0
            }
            valueListener?.onValue(radiusScale)
            postInvalidate()
        }

        fun draw(canvas: Canvas) {
            for (particle in particles) {
                particle.draw(canvas, scale, spreadFactor, alpha, paint)
            }
        }

        fun start() {
            animator?.start()
        }

        fun setListener(listener: ValueListener?) {
            this.valueListener = listener
        }

        private fun removeWave(wave: Wave) {
            waves.remove(wave)
            if (waves.isEmpty()) {
                invisible()
                counter = 0
            }
        }


        private fun createAnimator(): ValueAnimator {
            val value = ValueAnimator()
            value.duration = 2000L
            // With AccelerateDecelerateInterpolator, t reaches 0.3 only after about 315 ms, not
            // 120 ms, so the early phases last longer.
            value.setFloatValues(0.0f, 5.0f)
            value.interpolator = AccelerateDecelerateInterpolator()
            value.addUpdateListener { animation ->
                updateFrame(animation.animatedValue as Float)
            }
            value.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    removeWave(this@Wave)
                }

                override fun onAnimationCancel(animator: Animator) {
                    removeWave(this@Wave)
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            return value
        }

        private fun spawnParticles() {
            paint.alpha = 255
            // One offset per wave, so the particles keep their even 36-degree spacing while the
            // ring as a whole turns.
            val offset = randRotationOffset
            for (i in 0 until segmentCount) {
                // Example: centre (120,120), radius 120, offset 0 and i = 0 give (240,120), on the
                // right edge.
                val x = centerX + Math.cos(angleStep * (i + offset)) * radius
                val y = centerY + Math.sin(angleStep * (i + offset)) * radius
                Particle(x.toFloat(), y.toFloat(), randStrokeWidth).apply {
                    setDriftY(randomOffsetY)
                    setSwing(randomOffsetX)
                    setSwingLimit(randomXBound)
                    setDirection(randomXDirection)
                    setFadeRate(randomAlphaOffset)
                    setFadeStart(alphaStartLimit)
                    particles.add(this)
                }
            }
        }
    }

    /**
     * One circle of a wave: a solid core with a radial glow three times its radius. It moves up
     * and sideways each time it is drawn.
     */
    inner class Particle(
            private val originX: Float,
            private val originY: Float,
            private var baseRadius: Float
    ) {

        private var driftY = 0f
        private var swing = 0f
        private var fadeRate = 0
        private var fadeStart = 0f
        private var swingLimit = 0f
        private var direction = 1
        private var currentX: Float = originX
        /**
         * Core opacity only decreases and persists across frames. It may go negative, so draw
         * clamps it at 0.
         */
        private var alpha = 255

        fun setDriftY(driftY: Float) {
            this.driftY = driftY
        }

        fun setSwing(swing: Float) {
            this.swing = swing
        }

        fun setSwingLimit(swingLimit: Float) {
            this.swingLimit = swingLimit
        }

        fun setDirection(direction: Int) {
            this.direction = direction
        }

        fun setFadeRate(fadeRate: Int) {
            this.fadeRate = fadeRate
        }

        fun setFadeStart(fadeStart: Float) {
            this.fadeStart = fadeStart
        }

        /**
         * Movement and fading advance on each draw call, not with elapsed time, because this
         * mutates currentX, direction and alpha.
         */
        fun draw(canvas: Canvas, scale: Float, spreadFactor: Float, alphaScale: Float, ringPaint: Paint) {
            val y = originY - driftY * spreadFactor
            if (spreadFactor == 0f) {
                currentX = originX
            } else {
                // Reverse the horizontal swing once it leaves the allowed bound
                if (Math.abs(currentX - originX) > swingLimit) direction *= -1
                currentX += swing * direction * 0.4f
            }

            val currentRadius = baseRadius * scale * 3f

            val innerPaint = Paint(ringPaint)
            val glowPaint = Paint(ringPaint)
            glowPaint.alpha = (140 * alphaScale).toInt()

            if (currentRadius > 0f) {
                glowPaint.shader = RadialGradient(currentX, y, currentRadius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            }

            if (currentRadius > 0f) {
                canvas.drawCircle(currentX, y, currentRadius, glowPaint)
            }


            if (spreadFactor >= fadeStart) {
                // Example: swingLimit 40 and fadeRate 150 take 60 per draw, so a full core is gone
                // after five draws. A swingLimit below 7 counts as 7.
                alpha = (alpha - maxOf(7, swingLimit.toInt()) * fadeRate * 0.01f).toInt()
                innerPaint.alpha = maxOf(0, alpha)
            }

            canvas.drawCircle(currentX, y, baseRadius * scale, innerPaint)
        }
    }

    interface ValueListener {
        fun onValue(value: Float)
    }
}
