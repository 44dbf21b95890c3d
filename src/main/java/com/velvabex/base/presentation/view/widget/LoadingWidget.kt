package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The spinner a list screen shows until its first data arrives.
 */
class LoadingWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr)
