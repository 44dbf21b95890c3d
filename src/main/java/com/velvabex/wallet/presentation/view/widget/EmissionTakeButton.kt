/*
 * Draws a filled white oval with a solid glow, switching to a translucent fill without glow when
 * disabled. setEnabled picks the style before passing the flag on to View. Each style sets both
 * the paint and the inset used for the oval bounds. Bounds are computed only on the first measure
 * with nonzero width, using whichever inset is current at that moment.
 */
package com.velvabex.wallet.presentation.view.widget

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.velvabex.wallet.R

class EmissionTakeButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attr, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val bounds = RectF()

    private var inset = 0f

    init {
        // The blur mask filter needs a software layer to be drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Starts in the enabled style, so the inset is 20dp unless the view is disabled before its
        // first measure.
        applyEnabledStyle()
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        canvas.save()
        drawButton(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateBounds()
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            applyEnabledStyle()
        } else {
            applyDisabledStyle()
        }
        super.setEnabled(enabled)
    }

    private fun updateBounds() {
        // Once set, bounds stay fixed, so an inset change from a later setEnabled does not resize
        // the oval.
        if (measuredWidth == 0 || bounds.width() > 0) {
            return
        }
        val availWidth = measuredWidth

        bounds.set(inset, inset, measuredWidth - inset, measuredHeight - inset)
    }

    private fun applyDisabledStyle() {
        val density = resources.displayMetrics.density

        // Half the enabled inset, so an oval first measured while disabled is 20dp wider than an
        // enabled one.
        inset = density * 20 / 2

        paint.color = ContextCompat.getColor(context, R.color.white_alpha_20)
        paint.style = Paint.Style.FILL
        paint.maskFilter = null
    }

    private fun applyEnabledStyle() {
        val density = resources.displayMetrics.density
        inset = density * 20

        paint.apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            // strokeWidth has no effect on a FILL oval; it only carries the 20dp blur radius,
            // which the equal inset leaves room for.
            strokeWidth = inset
            maskFilter = BlurMaskFilter(strokeWidth, BlurMaskFilter.Blur.SOLID)
        }
    }

    private fun drawButton(canvas: Canvas) {
        canvas.drawOval(bounds, paint)
    }
}
