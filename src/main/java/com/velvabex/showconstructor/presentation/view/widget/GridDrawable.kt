/*
 * Draws two vertical and two horizontal 1-pixel stroke lines that split the bounds into a 3x3
 * grid, then fades them out. A ValueAnimator drives alphaFactor from 1 to 0 after a delay. It
 * starts on creation and restarts on every setBounds call. Each frame stores the value and
 * invalidates, and draw turns it into the paint's alpha.
 */
package com.velvabex.showconstructor.presentation.view.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.animation.AccelerateInterpolator
import kotlin.math.roundToInt

/**
 * Draws a 3x3 grid whose lines fade out shortly after the bounds change.
 */
class GridDrawable : Drawable() {

    companion object {
        /**
         * Wait 300 ms after a bounds change before the fade begins, then fade over 300 ms.
         */
        private const val ANIM_DELAY = 300L
        private const val ANIM_DURATION = 300L
    }

    private val animator = ValueAnimator()
    val paint = Paint()

    private var alphaFactor: Float = 1f

    private val updateListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val animatedValue = animation.animatedValue
            if (animatedValue is Float) {
                alphaFactor = animatedValue
            }
            invalidateSelf()
        }
    }

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f

        animator.duration = ANIM_DURATION
        animator.startDelay = ANIM_DELAY
        // The start value is read here while alphaFactor is still 1f, so every run, including
        // restarts, fades from 1 to 0.
        animator.setFloatValues(alphaFactor, 0f)
        animator.addUpdateListener(updateListener)
        animator.interpolator = AccelerateInterpolator()
        animator.start()
    }

    override fun draw(canvas: Canvas) {
        // Overwrites any alpha set on the public paint on each draw; for example, a factor of 0.5
        // gives 127.5, rounded to 128.
        paint.alpha = (alphaFactor * 255f).roundToInt()
        val bounds = bounds
        val width = bounds.width()
        val height = bounds.height()

        val left = bounds.left
        // Integer division: a width of 100 gives columnWidth 33, so lines fall at left+33 and
        // left+66 and the last column takes the leftover pixel.
        val columnWidth = width / 3
        val pos1 = left + columnWidth
        val top = bounds.top
        val rowHeight = height / 3
        val pos2 = top + rowHeight

        canvas.drawLine(pos1.toFloat(), bounds.top.toFloat(), pos1.toFloat(), bounds.bottom.toFloat(), paint)
        canvas.drawLine((pos1 + columnWidth).toFloat(), bounds.top.toFloat(), (pos1 + columnWidth).toFloat(),
                bounds.bottom.toFloat(), paint)
        canvas.drawLine(bounds.left.toFloat(), pos2.toFloat(), bounds.right.toFloat(), pos2.toFloat(), paint)
        canvas.drawLine(bounds.left.toFloat(), (pos2 + rowHeight).toFloat(), bounds.right.toFloat(),
                (pos2 + rowHeight).toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Set before restarting so the next draw shows the full grid at once instead of the faded
        // value left from the last run.
        alphaFactor = 1f
        invalidateSelf()
        // Cancel first so a running fade stops and start begins again with the full delay.
        animator.cancel()
        animator.start()
    }
}
