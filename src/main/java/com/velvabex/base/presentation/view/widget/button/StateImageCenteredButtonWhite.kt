/*
 * Gives a white centered button a TransitionDrawable background that fades between enabled and
 * disabled looks over 200 ms, and switches its text color with the state. Both are applied in
 * setEnabled before the base class records the new state.
 */
package com.velvabex.base.presentation.view.widget.button

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velvabex.base.R
import com.velvabex.base.presentation.view.widget.progress.ImageCenteredButton

/**
 * Extension of ImageCenteredButton which supports different text colors and background transition for states
 */
class StateImageCenteredButtonWhite @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageCenteredButton(context, attrs, defStyleAttr) {

    init {
        background = ContextCompat.getDrawable(context, R.drawable.transition_white_centered_button)
    }

    override fun setEnabled(enabled: Boolean) {
        // This throws ClassCastException if the background has been replaced with anything other
        // than the TransitionDrawable set in init.
        val backgroundDrawable = background as TransitionDrawable

        // The old state is read before super.setEnabled, so a transition runs only on a real
        // change. Disabling plays it forward and enabling plays it in reverse.
        if (enabled && !isEnabled) {
            backgroundDrawable.reverseTransition(ANIM_TRANSITION_DURATION)
        } else if (!enabled && isEnabled) {
            backgroundDrawable.startTransition(ANIM_TRANSITION_DURATION)
        }

        // The text color is set on every call, even when the state is unchanged: black when
        // enabled, white_alpha_30 when disabled.
        val colorResId = if (enabled) {
            R.color.black
        } else {
            R.color.white_alpha_30
        }

        setTextColor(ContextCompat.getColor(context, colorResId))

        super.setEnabled(enabled)
    }

    companion object {

        /**
         * Transition length in milliseconds, used in both directions.
         */
        private const val ANIM_TRANSITION_DURATION = 200
    }
}
