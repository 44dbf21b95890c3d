/*
 * Swaps the button's rounded white background between an enabled and a disabled drawable on every
 * setEnabled call, then lets the base button apply the state.
 */
package com.velvabex.base.presentation.view.widget.button

import android.content.Context
import android.util.AttributeSet
import com.velvabex.base.R
import com.velvabex.base.presentation.view.widget.progress.ImageCenteredButton

class EnabledButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageCenteredButton(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        val backgroundRes = if (enabled) {
            R.drawable.rounded_white_bg
        } else {
            R.drawable.rounded_white_disabled
        }
        // The background is replaced before super.setEnabled and on every call, even when the
        // state does not change.
        background = context.getDrawable(backgroundRes)

        super.setEnabled(enabled)
    }

}
