/*
 * Daily reward placeholder built from a ProgressBar plus a blur image and two labels inside a
 * circle. The stroke width from styled attributes picks the progress drawable and sets the paint
 * stroke. onMeasure derives the centre, the radius and the label sizes from the measured size.
 * setProgress updates the bar, resets child alpha and switches the children on whether any
 * progress exists. setAnimationProgress fades the children, thins the stroke and hides the view
 * near the end. A layout-change listener can be attached to and removed from an avatar image.
 */
package com.velvabex.dailynims.animation.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.h.B
import com.velvabex.R
import com.velvabex.dailynim.domain.DailyNimConfig
import kotlin.math.min
import kotlin.math.sqrt

class DailyNimPlaceHolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var strokeWidth = 0
    private val center = PointF()
    private var radius = 0F
    private val layoutChangeListener: View.OnLayoutChangeListener = LayoutChangeListener(this)

    init {
        inflate(context, R.layout.view_dailynim_placeholder, this)
        applyAttributes(attrs, defStyleAttr)
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        // The total is converted with toInt, so any fraction is truncated.
        findViewById<ProgressBar>(R.id.dailyNimProgressBar).max = DailyNimConfig.getTotalProgress().toInt()
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val maxStrokeWidth = resources.getDimensionPixelSize(R.dimen.daily_nim_placeholder_stroke)

        attrs?.let {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.DailyNimPlaceHolderView, defStyleAttr, 0)
            // Index 0 is the styleable's first attribute, with 0 as the default; without attrs,
            // strokeWidth stays 0.
            strokeWidth = ta.getDimensionPixelSize(0, 0)
            ta.recycle()
        }

        // The alternate drawable is used only when the attribute exactly equals the dimension
        // resource.
        val drawable = if (strokeWidth == maxStrokeWidth) R.drawable.fb_daily_nim_progress_bar else R.drawable.daily_nim_progress_bar
        findViewById<ProgressBar>(R.id.dailyNimProgressBar)?.progressDrawable = ContextCompat.getDrawable(context, drawable)
    }

    private fun updateTextMargins(width: Int) {
        val textTop = findViewById<AppCompatTextView>(R.id.dailyNimPlaceholderTopText)
        textTop.layoutParams.applyLayoutSize(width)
        val textBottom = findViewById<AppCompatTextView>(R.id.dailyNimPlaceholderBottomText)
        textBottom.layoutParams.applyLayoutSize(width)
        invalidate()
    }

    private fun ViewGroup.LayoutParams.applyLayoutSize(width: Int) {
        // Example: width 150 gives label width 86 and height 43.
        this.width = (width / sqrt(3.0)).toInt()
        this.height = this.width / 2
    }

    private fun setChildsAlpha(value: Float) {
        findViewById<ImageView>(R.id.dailyNimBlurView)?.alpha = value
        findViewById<AppCompatTextView>(R.id.dailyNimPlaceholderTopText)?.alpha = value
        findViewById<AppCompatTextView>(R.id.dailyNimPlaceholderBottomText)?.alpha = value
    }

    fun setProgress(progress: Int) {
        findViewById<ProgressBar>(R.id.dailyNimProgressBar)?.progress = progress
        setChildsAlpha(1F)
        val hasProgress = hasProgress()
        // Restores the full stroke, which setAnimationProgress may have thinned to 0.
        if (hasProgress) {
            paint.strokeWidth = strokeWidth.toFloat()
            postInvalidate()
        }

        findViewById<ImageView>(R.id.dailyNimBlurView)?.let { B.b(it, hasProgress) }
        findViewById<AppCompatTextView>(R.id.dailyNimPlaceholderTopText)?.let { B.b(it, hasProgress) }
        findViewById<AppCompatTextView>(R.id.dailyNimPlaceholderBottomText)?.let { B.b(it, hasProgress) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        center.x = measuredWidth * 0.5F
        center.y = measuredHeight * 0.5F
        // Subtracting half the stroke keeps the ring inside the view: 200x160 with stroke 10 gives
        // centre (100, 80), radius 75, and labels sized from 150.
        radius = min(center.x, center.y) - strokeWidth * 0.5F
        updateTextMargins(min(measuredWidth, measuredHeight) - strokeWidth)
    }

    fun hasProgress(): Boolean {
        val progressBar = findViewById<ProgressBar>(R.id.dailyNimProgressBar)
        // The ProgressBar clamps progress to its range, so this is false at 0 or below.
        return progressBar.progress > 0
    }

    fun addLayoutListener(view: ImageView?) {
        view?.addOnLayoutChangeListener(layoutChangeListener)
    }

    fun setAnimationProgress(progress: Float) {
        // Progress is capped at 1: 0.7 gives 0.3, so the children fade to alpha 0.3.
        val localProgress = 1F - min(progress, 1.toFloat())
        setChildsAlpha(localProgress)
        // Past progress 0.9 the whole view is removed from layout.
        if (localProgress < 0.1F) {
            visibility = View.GONE
        }
        // The stroke stays full while localProgress is at least 0.4, then thins linearly: 0.3
        // gives 0.75 of strokeWidth, and 0 gives none.
        paint.strokeWidth = min(localProgress, 0.4F) / 0.4F * strokeWidth
        postInvalidateOnAnimation()
    }

    fun removeLayoutListener(view: ImageView?) {
        // Removal works because the same listener instance is used for adding and removing.
        view?.removeOnLayoutChangeListener(layoutChangeListener)
    }
}
