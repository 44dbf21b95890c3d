/*
 * Text span that runs a callback on tap and draws its text in the given colour, with fake bold and
 * an underline.
 */
package com.velvabex.base.datetime

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ItemClickableSpan(private val color: Int, private val onItemClicked: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) = onItemClicked()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isFakeBoldText = true
        ds.isUnderlineText = true
    }
}
