/*
 * Inflates a fixed tutorial layout into this frame and adds no behavior of its own.
 */
package com.velvabex.show.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velvabex.base.view.inflate
import com.velvabex.show.R

/**
 * NimShowTutorialView, tutorial view for the nim show.
 */
class NimShowTutorialView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs at construction, making the layout's views children of this frame; nothing binds them
     * afterwards.
     */
    init {
        inflate(R.layout.view_tutorial_nim_show, attachToRoot = true)
    }
}
