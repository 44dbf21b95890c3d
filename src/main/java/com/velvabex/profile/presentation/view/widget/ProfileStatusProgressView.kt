package com.velvabex.profile.presentation.view.widget

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The role badge of a profile: the status background, the progress towards the next role drawn
 * over it (clipped to the progress percentage), and the noms count on top.
 */
class ProfileStatusProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val statusView = ImageView(context)
    private val progressView = ImageView(context)
    private val nomsView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(nomsView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setStatusDrawableRes(@DrawableRes resId: Int) {
        statusView.setImageResource(resId)
    }

    /**
     * 0 clears the progress layer.
     */
    fun setProgressDrawableRes(@DrawableRes resId: Int) {
        progressView.setImageDrawable(if (resId == 0) null
                else ClipDrawable(ContextCompat.getDrawable(context, resId), Gravity.START, ClipDrawable.HORIZONTAL))
        progressView.drawable?.level = progressLevel
    }

    /**
     * progress is a percentage, 0 to 100.
     */
    fun setProgress(noms: Int, progress: Int) {
        nomsView.text = noms.toString()
        progressLevel = progress.coerceIn(0, 100) * MAX_LEVEL / 100
        progressView.drawable?.level = progressLevel
    }

    private var progressLevel = 0

    private companion object {
        const val MAX_LEVEL = 10000
    }
}
