/*
 * A RadioButton whose radio circle is hidden by setting a transparent drawable, so only its text
 * and background show.
 */
package com.velvabex.temple.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton

class TempleFilterRadioButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RadioButton(context, attrs, defStyleAttr) {
    init {
        // A transparent colour used as the button drawable removes the circle but keeps the
        // checked state.
        setButtonDrawable(context.getDrawable(android.R.color.transparent))
    }
}
