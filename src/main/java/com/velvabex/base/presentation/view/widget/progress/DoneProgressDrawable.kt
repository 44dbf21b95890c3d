package com.velvabex.base.presentation.view.widget.progress

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View

/**
 * The finished state: a circle of the result colour grows to fill the bounds, then the result
 * bitmap is drawn centred on it.
 */
class DoneProgressDrawable(private val view: View, color: Int, private val bitmap: Bitmap?) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private var fraction = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300L
        addUpdateListener {
            fraction = it.animatedValue as Float
            view.invalidate()
        }
    }

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        canvas.drawCircle(cx, cy, minOf(bounds.width(), bounds.height()) / 2f * fraction, paint)
        if (fraction == 1f && bitmap != null) {
            canvas.drawBitmap(bitmap, cx - bitmap.width / 2f, cy - bitmap.height / 2f, null)
        }
    }

    override fun start() = animator.start()

    override fun stop() = animator.cancel()

    override fun isRunning() = animator.isRunning

    fun dispose() {
        animator.removeAllUpdateListeners()
        animator.cancel()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
