/*
 * Inflates the scroll-to-next-show tutorial layout into itself and has no animation or input
 * handling of its own.
 */
package com.velvabex.show.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.velvabex.base.view.inflate
import com.velvabex.show.R

class ScrollToNextShowTutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.view_tutorial_scroll_to_next_show, true)
    }

}
