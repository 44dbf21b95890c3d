/*
 * Plays the background TransitionDrawable forward over 200 ms when the button is disabled, and
 * backward when it is enabled again.
 */
package com.velvabex.base.presentation.view.widget.progress

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velvabex.base.R

class StateImageCenteredButtonBlack
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ImageCenteredButton(context, attrs, defStyle) {

    private val transitionDuration = 200

    init {
        background = ContextCompat.getDrawable(context, R.drawable.transition_black_centered_button)
    }

    override fun setEnabled(enabled: Boolean) {
        // isEnabled still holds the old value because super.setEnabled runs last, so the
        // transition plays only on a real change. The cast requires the background set in init.
        val drawable = background as TransitionDrawable
        when {
            enabled && !isEnabled -> drawable.reverseTransition(transitionDuration)
            !enabled && isEnabled -> drawable.startTransition(transitionDuration)
        }
        super.setEnabled(enabled)
    }
}
