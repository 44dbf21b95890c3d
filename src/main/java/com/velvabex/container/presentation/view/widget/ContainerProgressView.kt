/*
 * Inflates a layout with two bar views into this LinearLayout and exposes them as leftProgress and
 * rightProgress. At construction, the leftProgressBackground and rightProgressBackground style
 * attributes replace each bar's background when they are set. An unset attribute leaves the
 * background from the inflated layout in place.
 */
package com.velvabex.container.presentation.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvabex.R

/**
 * Holds a left and a right progress view whose backgrounds can be set through style attributes.
 * */
class ContainerProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily on first access. Init inflates the layout before applyStyleAttributes reads
     * the bars, so the ids are present by then.
     */
    val leftProgress: View by lazy { findViewById<View>(R.id.leftProgress) }

    val rightProgress: View by lazy { findViewById<View>(R.id.rightProgress) }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_double_progress, this, true)
        applyStyleAttributes(attrs, defStyleAttr)
    }

    private fun applyStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ContainerProgressView, defStyleAttr, 0)
        val leftProgressDrawable: Drawable? = attributes.getDrawable(R.styleable.ContainerProgressView_leftProgressBackground)
        val rightProgressDrawable: Drawable? = attributes.getDrawable(R.styleable.ContainerProgressView_rightProgressBackground)
        attributes?.recycle()
        leftProgressDrawable?.let { leftProgress.background = it }
        rightProgressDrawable?.let { rightProgress.background = it }
    }
}
