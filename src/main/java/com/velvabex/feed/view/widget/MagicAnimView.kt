/*
 * Draws a counter label ("<count> <TEXT>") surrounded by bursts of glowing white particles, one
 * burst for each addWave call. Each burst is a Ripple that places ten particles on a ring around
 * the view centre and runs a ValueAnimator from 0 to 5 over two seconds. Every update recomputes
 * the ripple's ring alpha, glow scale, rise progress and label alpha, then invalidates. onDraw
 * paints every live ripple first, then the label. Ripples share waves, counter and textAlpha; a
 * ripple removes itself when its animator ends, and removing the last one hides the view and
 * resets counter.
 */
package com.velvabex.feed.view.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.presentation.extentions.makeVisible
import java.util.Random
import kotlin.math.max

class MagicAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val density: Float = resources.displayMetrics.density
    private val maxAlpha = 255
    private val sizeDp = 150
    private val centerFactor = 0.5f
    /**
     * Distance of each particle from the centre in dp, converted to pixels by the radius getter.
     */
    private var radiusDp = 60f
    private val glowAlpha = 140
    private val decayLimit = 0.9f
    private val fadeStart = 0.3f
    /**
     * End value of each animator; updateWithFraction reads the animated value on this 0..5 scale,
     * not as a 0..1 fraction.
     */
    private val endScale = 5f
    private val duration: Long = 2000L
    private val alphaBase = 100
    private val alphaStartBase = 0.3f
    private val alphaSteps = 5
    private val alphaStep = 0.1f
    private val positionSteps = 5
    private val rotationSteps = 10
    private val xBoundRange = 30
    private val xBoundMin = 10
    private val stepSize = 0.4f
    private val offsetXSteps = 3
    private val offsetYRange = 400
    private val offsetYMin = 50
    private val directionSteps = 10
    private val decayStep = 7
    private val decayFactor = 0.01f
    private val textSize = 18f
    private val strokeMin = 7
    private val strokeSteps = 3
    private val strokeWidthDp = 2f

    private val particleCount = 10

    private val waves: ArrayList<Ripple> = ArrayList()
    private val random: Random = Random()

    private val angleStep: Double = 2 * Math.PI / particleCount

    private val basePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val textPaint: Paint = Paint(basePaint).apply {
        textSize = this@MagicAnimView.textSize * density
        typeface = FontLoader.getTypeface(context, "graphik_bold")
        strokeWidth = strokeWidthDp * density
    }

    var text: String = ""
    /**
     * Added to counter for each addWave, so three waves show 30.
     */
    private var countStep: Int = 10
    private var counter = 0

    /**
     * Every ripple reports its label progress here, so with several ripples the label alpha
     * follows whichever ripple updated last.
     */
    private var updater = object : RadiusListener {
        override fun onProgress(progress: Float) {
            textAlpha = progress
        }
    }


    private var centerX = 0f
    private var centerY = 0f

    private var textX = 0f
    private var textY = 0f
    private var textAlpha = 0f

    /**
     * Start value of every ripple animator; nothing here reassigns it, so ripples run from 0.
     */
    private var minScale: Float = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.apply {
            // Particles rise up to 449 dp, far outside the 150 dp view, so the parent must not
            // clip them.
            clipChildren = false
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling the animators stops them posting invalidations after the view leaves the
        // window.
        clearWaves()
        super.onDetachedFromWindow()
    }

    /**
     * The label draws after the particles so it sits on top, and its alpha is set from textAlpha
     * on every frame.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.apply {
            save()
            waves.forEach {
                it.drawParticles(this)
            }
            textPaint.alpha = (maxAlpha * textAlpha).toInt()
            drawText(fullText, textX, textY, textPaint)
            restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        initCenter()
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // Width and height are forced to sizeDp whatever the caller asked; at density 2 both
        // become 300 px.
        params?.apply {
            sizeDp.also {
                width = (it * density).toInt()
                height = (it * density).toInt()
            }
        }
        super.setLayoutParams(params)
    }

    private fun initCenter() {
        // centerX doubles as an unset flag, so the centre comes from the first non-zero measure,
        // and later size changes do not move it.
        if (centerX == 0f && measuredWidth > 0) {
            centerX = measuredWidth * centerFactor
            centerY = measuredHeight * centerFactor
            updateTextPosition()
        }
    }

    private fun updateTextPosition() {
        val measureText = textPaint.measureText(fullText)
        // Centres the label on its measured width and drops the baseline by half the text size, so
        // the text sits roughly on the centre.
        textX = centerX - measureText * centerFactor
        textY = centerY + textPaint.textSize * centerFactor
    }

    /**
     * For example, counter 20 and text "likes" give "20 LIKES"; uppercasing uses the default
     * locale.
     */
    private val fullText get() = java.lang.String.format("%d %s", counter, text.toUpperCase())

    /**
     * One of 0.3, 0.4, 0.5, 0.6 or 0.7: the fadeProgress at which a particle core starts losing
     * alpha.
     */
    private val alphaStartLimit: Float get() = alphaStartBase + random.nextInt(alphaSteps) * alphaStep

    private val radius: Float get() = density * radiusDp

    /**
     * 0.0 to 0.9 of an angle step, so a wave's ring turns by less than one particle spacing.
     */
    private val randRotationOffset: Float get() = random.nextInt(rotationSteps) * alphaStep

    private val randPosition: Float get() = random.nextInt(positionSteps) * density

    private val randStrokeWidth: Float get() = (strokeMin + random.nextInt(strokeSteps)) * density

    /**
     * 100 to 199, multiplied into the alpha decay applied on each draw.
     */
    private val randomAlphaOffset: Int get() = alphaBase + random.nextInt(alphaBase)

    /**
     * 0, 1 or 2 dp; 0 gives a particle no sideways drift.
     */
    private val randomOffsetX: Float get() = random.nextInt(offsetXSteps) * density

    private val randomOffsetY: Float get() = (offsetYMin + random.nextInt(offsetYRange)) * density

    private val randomXBound: Float get() = (xBoundMin + random.nextInt(xBoundRange)) * density

    /**
     * Even draws from 0..9 (five of ten) give 1, the rest give -1.
     */
    private val randomXDirection: Int get() = if (random.nextInt(directionSteps) % 2 == 0) 1 else -1

    // relative position of value between start (0) and end (1)
    private fun computeProgress(value: Float, start: Float, end: Float): Float =
            1 - (end - value) / (end - start)

    /**
     * Value 2 in 1..3 gives 0.5, and value 3 gives 0.
     */
    private fun computeInverseProgress(value: Float, start: Float, end: Float): Float =
            1 - computeProgress(value, start, end)

    /**
     * counter grows before updateTextPosition so the label is re-centred for the new number's
     * width.
     */
    fun addWave() {
        makeVisible(this)
        waves.add(Ripple(Paint(basePaint)).also {
            counter += countStep
            updateTextPosition()
            it.start()
            it.setListener(updater)
        })
    }

    fun clearWaves() {
        textPaint.alpha = maxAlpha
        // Iterates a copy because cancelling a running animator also fires onAnimationEnd, whose
        // removeWave edits waves; clear then drops any ripples still left.
        waves.toList().forEach { it.cancel() }
        waves.clear()
    }


    /**
     * One burst: it owns its particles and its animator, and the per-frame values it passes to
     * each particle's draw.
     */
    inner class Ripple(private val paint: Paint) {
        private var ringAlpha = decayLimit
        private var alpha = decayLimit
        private var scale = 0f
        private var fadeProgress = 0f
        /**
         * Here radius is the label alpha sent to the listener, not a distance.
         */
        private var radius = 0f
        private val particles = ArrayList<Particle>()

        private var animator: ValueAnimator? = null

        init {
            createAnimator()
            createParticles()
        }

        private fun createAnimator() {
            animator = ValueAnimator().apply {
                duration = this@MagicAnimView.duration
                setFloatValues(minScale, endScale)
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { updateWithFraction(it.animatedValue as Float) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    // Fires on natural end, and also after cancel of a running animator.
                    override fun onAnimationEnd(animation: Animator?) {
                        removeWave(this@Ripple)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }
                })
            }
        }


        fun start() {
            animator?.start()
        }

        fun cancel() {
            animator?.cancel()
        }

        private fun removeWave(ripple: Ripple) {
            waves.remove(ripple)
            if (waves.isEmpty()) {
                // Only the last ripple to finish hides the view and resets counter, so overlapping
                // waves keep adding to the count.
                this@MagicAnimView.visibility = View.INVISIBLE
                this@MagicAnimView.counter = 0
            }
        }

        private fun updateWithFraction(fraction: Float) {
            // From 0 to 0.1 the ring alpha ramps from 0.3 to 1.2, and the label alpha rises toward
            // 1 without dropping below its current value.
            if (fraction in minScale..0.1f) {
                computeProgress(fraction, minScale, 0.1f).also {
                    ringAlpha = fadeStart + decayLimit * it
                    radius = max(textAlpha, it)
                }
            }
            // From 0.1 to 0.3 the ring alpha falls from 1.2 back to 0.3; value 0.2 gives 1.2 - 0.5
            // * 0.9 = 0.75.
            if (fraction in 0.1f..0.3f) {
                ringAlpha = decayLimit + fadeStart - computeProgress(fraction, 0.1f, 0.3f) *
                        decayLimit
            }
            alpha = ringAlpha
            if (fraction in 0.3f..2f) {
                alpha = max((1 - (fraction - 0.3f) / 1.7f), 0f)
            }
            // Glow strength rises from 0 to 1 over 0.1..0.3, then falls back to 0 by 2.
            if (fraction in 0.1f..0.3f) {
                scale = computeProgress(fraction, 0.1f, 0.3f)
            }
            if (fraction in 0.3f..2f) {
                scale = computeInverseProgress(fraction, 0.3f, 2f)
            }
            // Below 0.2 fadeProgress stays 0, which keeps particles at their origins; above it
            // they rise and drift.
            if (fraction in 0.2f..5f) {
                fadeProgress = computeProgress(fraction, 0.2f, 5f)
            }
            // The label fades from 1 to 0 between 1 and 3; outside the handled ranges radius keeps
            // its last value.
            if (fraction in 1f..3f) {
                radius = max(0f, computeInverseProgress(fraction, 1f, 3f))
            }
            // On the final frame, where the value equals endScale, zeroing the ripple paint hides
            // any core that has not decayed yet.
            if (fraction == endScale) {
                paint.alpha = 0
                textPaint.alpha = 0
            }

            listener?.onProgress(radius)

            postInvalidate()
        }

        fun createParticles() {
            paint.alpha = maxAlpha
            val rot = randRotationOffset
            // With rot 0.5, particle 0 sits at 18 degrees, and all ten stay 36 degrees apart.
            for (i in 0 until particleCount) {
                val cos = Math.cos((i + rot) * angleStep)
                val x = centerX + (this@MagicAnimView.radius * cos)
                val sin = Math.sin((i + rot) * angleStep)
                val y = centerY + (this@MagicAnimView.radius * sin)
                particles.add(Particle(x.toFloat(), y.toFloat(), randStrokeWidth).also {
                    it.setAmplitude(randomOffsetY)
                    it.setSpeed(randomOffsetX)
                    it.setFadeDelta(randomXBound)
                    it.setDirection(randomXDirection)
                    it.setDecayRate(randomAlphaOffset)
                    it.setFadeThreshold(alphaStartLimit)
                })
            }
        }

        fun drawParticles(canvas: Canvas) {
            particles.forEach {
                it.draw(canvas, ringAlpha, fadeProgress, scale, paint)
            }
        }

        private var listener: RadiusListener? = null

        fun setListener(listener: RadiusListener?) {
            this.listener = listener
        }
    }

    inner class Particle(private val originX: Float, private val originY: Float, private var baseRadius: Float) {
        private var amplitude = 0f
        private var speed = 0f
        private var direction = 1
        private var decayRate = 0
        private var fadeThreshold = 0f
        private var fadeDelta = 0f
        private var currentX = originX
        private var alpha = maxAlpha

        fun setDecayRate(decayRate: Int) {
            this.decayRate = decayRate
        }

        fun setDirection(direction: Int) {
            this.direction = direction
        }

        fun setSpeed(speed: Float) {
            this.speed = speed
        }

        fun setAmplitude(amplitude: Float) {
            this.amplitude = amplitude
        }

        fun setFadeThreshold(fadeThreshold: Float) {
            this.fadeThreshold = fadeThreshold
        }

        fun setFadeDelta(fadeDelta: Float) {
            this.fadeDelta = fadeDelta
        }

        fun draw(canvas: Canvas, ringAlpha: Float, fadeProgress: Float, scale: Float, paint: Paint) {
            // Rises by up to amplitude as fadeProgress reaches 1.
            val y: Float = originY - amplitude * fadeProgress
            currentX = if (fadeProgress == 0f) {
                originX
            } else {
                // Bounces sideways: once drift from the origin passes fadeDelta (10..39 dp) the
                // direction reverses; steps happen per draw call, so drift follows the frame rate.
                if (Math.abs(currentX - originX) > fadeDelta) {
                    direction *= -1
                }
                currentX + speed * direction * stepSize
            }
            // The glow radius is three times the core radius, and both scale with ringAlpha.
            val glow = baseRadius * ringAlpha * 3
            val corePaint = Paint(paint)
            val glowPaint = Paint(paint).apply {
                alpha = (glowAlpha * scale).toInt()
                // RadialGradient rejects a radius that is not positive, so the gradient and glow
                // are skipped when ringAlpha is 0.
                if (glow > 0f)
                    shader = RadialGradient(currentX, y, glow, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
            }

            if (glow > 0f)
                canvas.drawCircle(currentX, y, glow, glowPaint)

            corePaint.also {
                if (fadeProgress >= fadeThreshold) {
                    // alpha is the particle's own field, lowered on every draw past the threshold;
                    // fadeDelta 40 px with decayRate 150 removes 40 * 150 * 0.01 = 60 each time,
                    // so 255 reaches 0 on the fifth draw.
                    alpha = (alpha - max(decayStep, fadeDelta.toInt()) * decayRate * decayFactor).toInt()
                    it.alpha = max(0, alpha)
                }
                canvas.drawCircle(currentX, y, baseRadius * ringAlpha, it)
            }
        }

    }

    /**
     * Receives a ripple's label alpha, from 0 to 1, on each animator update.
     */
    interface RadiusListener {
        fun onProgress(progress: Float)
    }
}
