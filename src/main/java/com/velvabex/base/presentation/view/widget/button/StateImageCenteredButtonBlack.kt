/*
 * Fades a black centered button's background between enabled and disabled looks using a
 * TransitionDrawable. The drawable is set once in init, and each real state change in setEnabled
 * runs the transition one way or the other over 200 ms.
 */
package com.velvabex.base.presentation.view.widget.button

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.velvabex.base.R
import com.velvabex.base.presentation.view.widget.progress.ImageCenteredButton

class StateImageCenteredButtonBlack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageCenteredButton(context, attrs, defStyleAttr) {

    init {
        background =
            ContextCompat.getDrawable(context, R.drawable.transition_black_centered_button)
    }

    override fun setEnabled(enabled: Boolean) {
        // The cast needs the background to still be the TransitionDrawable set in init. If any
        // other background is assigned later, this call throws ClassCastException.
        val backgroundDrawable = background as TransitionDrawable

        // isEnabled is read before super updates it, so calling with the same value twice starts
        // no transition. Disabling runs the transition forward and enabling reverses it.
        if (enabled && !isEnabled) {
            backgroundDrawable.reverseTransition(ANIM_TRANSITION_DURATION)
        } else if (!enabled && isEnabled) {
            backgroundDrawable.startTransition(ANIM_TRANSITION_DURATION)
        }

        super.setEnabled(enabled)
    }

    companion object {
        private const val ANIM_TRANSITION_DURATION = 200
    }
}
