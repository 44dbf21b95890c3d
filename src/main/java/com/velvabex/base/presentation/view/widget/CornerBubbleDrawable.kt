package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A chat bubble: a rectangle with rounded corners of the given radius, filled with color, except
 * the one corner named, which stays square (the corner the bubble points from).
 */
class CornerBubbleDrawable(
        context: Context,
        private val radius: Int,
        color: Int,
        private val corner: Corner
) : Drawable() {

    enum class Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val r = radius.toFloat()
        // Path.addRoundRect takes the radii clockwise from the top left corner, x and y for each.
        val radii = FloatArray(8) { r }
        radii[corner.ordinal * 2] = 0f
        radii[corner.ordinal * 2 + 1] = 0f
        rect.set(bounds)
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
