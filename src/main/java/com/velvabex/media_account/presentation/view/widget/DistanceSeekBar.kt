/*
 * A seek bar that draws its current distance as text near the thumb and tints the bar and thumb
 * black. Progress runs at 100 steps per shown unit: setMax multiplies the max by maxFactor, and
 * getExactProgress divides back and rounds, never going below 1. onDraw formats that value with
 * DistanceFormatter and keeps the label inside the view's width. onSizeChanged centres the thumb
 * vertically and re-applies the progress.
 */
package com.velvabex.media_account.presentation.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.velvabex.base.datetime.DistanceFormatter
import com.velvabex.base.datetime.FontLoader
import com.velvabex.media_account.R
import kotlin.math.roundToInt

class DistanceSeekBar : AppCompatSeekBar {


    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()

    private val maxFactor = 100
    private val maxValue = 15

    constructor(context: Context) : super(context) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configure(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        configure(context)
    }

    private fun configure(context: Context) {
        textPaint.color = Color.BLACK
        textPaint.textSize = context.resources.getDimension(R.dimen.scale_distance_text)
        textPaint.typeface = FontLoader.loadTypeface(context, "graphik_medium")
        val filter = PorterDuffColorFilter(
            Color.BLACK,
            PorterDuff.Mode.MULTIPLY
        )// used to filter progress and thumb color
        // Goes through the overridden setMax, so the real max becomes 15 × 100 = 1500.
        max = maxValue
        progressDrawable.colorFilter = filter
        thumb.colorFilter = filter
    }


    /**
     * Example: progress 1249 gives 12.49, which rounds to 12; any progress under 100, including 0,
     * gives 1.
     */
    fun getExactProgress() = (if (progress < maxFactor) 1.0 else progress.toDouble() / maxFactor).roundToInt()


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = DistanceFormatter.format(context, getExactProgress())
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        val thumbCenterX = thumb.bounds.exactCenterX()
        // Right edge of the label if it were drawn starting at the thumb centre.
        val textPos = thumbCenterX + textBounds.width()
        // If the label would pass the right edge, it moves left by the overflow plus a quarter of
        // its bounds' centre x; the baseline sits a quarter of the way down.
        canvas.drawText(
            text,
            if (textPos > width) thumbCenterX - (textPos - width) - textBounds.exactCenterX() / 4 else thumbCenterX,
            height / 4.0f,
            textPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // centre the thumb vertically, then nudge the progress so its position is recomputed
        val thumbBounds = thumb.bounds
        val centerY = h / 2
        val halfThumbHeight = thumbBounds.height() / 2
        thumbBounds.set(
            thumbBounds.left,
            centerY - halfThumbHeight,
            thumbBounds.right,
            centerY + halfThumbHeight
        )
        // Progress is restored to its current value on every size change.
        val currentProgress = progress
        // 5 only serves as a value that differs from the current one, so the following assignment
        // is a real change.
        progress = if (currentProgress == 5) 0 else 5
        progress = currentProgress
    }

    // progress runs in steps of 1/maxFactor of a displayed unit
    override fun setMax(max: Int) {
        super.setMax(max * maxFactor)
    }
}
