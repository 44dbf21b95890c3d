/*
 * Clickable text span that always sets its colour and underline, sets a typeface only when one is
 * given, and has an optional tap action.
 */
package com.velvabex.base.datetime

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class StyledClickableSpan(
    private val typeface: Typeface? = null,
    private val color: Int,
    private val underlined: Boolean = false,
    private val onClickAction: (() -> Unit)? = null
) : ClickableSpan() {

    override fun onClick(view: View) {
        // A null action leaves the span clickable but inert.
        onClickAction?.invoke()
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.color = color
        paint.isUnderlineText = underlined
        // With no typeface, the paint keeps whatever typeface it already had.
        typeface?.run {
            paint.typeface = typeface
        }
    }
}
