/*
 * Plays the background TransitionDrawable forward over 200 ms when the button is disabled and back
 * when it is enabled. It also sets the text color to black when enabled and to white_alpha_50 when
 * disabled.
 */
package com.velvabex.base.presentation.view.widget.progress

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velvabex.base.R

class StateImageCenteredButtonWhite
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ImageCenteredButton(context, attrs, defStyle) {

    init {
        background = ContextCompat.getDrawable(context, R.drawable.transition_white_centered_button)

    }

    override fun setEnabled(enabled: Boolean) {
        val drawable = background as TransitionDrawable
        // These branches compare against the old isEnabled, since super.setEnabled runs last, so
        // repeated calls do not replay the transition. The text color below is still set on every
        // call.
        when {
            enabled && !isEnabled -> drawable.reverseTransition(200)
            !enabled && isEnabled -> drawable.startTransition(200)
        }
        val colorRes = if (enabled) R.color.black else R.color.white_alpha_50
        setTextColor(ContextCompat.getColor(context, colorRes))
        super.setEnabled(enabled)
    }
}
