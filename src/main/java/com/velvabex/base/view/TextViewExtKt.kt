/*
 * Extensions on TextView for underlining, compound drawables, styled clickable spans and
 * button-like enabling. The span helpers build a SpannableString, load the optional font once
 * through FontLoader, attach StyledClickableSpan over the chosen ranges and only then set the
 * text; setSpannableText styles chosen substrings, setSpannableTextFull the whole text.
 */
package com.velvabex.base.view

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.datetime.StyledClickableSpan

fun AppCompatTextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.setSideDrawables(
        left: Drawable? = null, top: Drawable? = null, right: Drawable? = null, bottom: Drawable? = null) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.setSideDrawables(
        @DrawableRes left: Int = 0, @DrawableRes top: Int = 0, @DrawableRes right: Int = 0, @DrawableRes bottom: Int = 0) {
    // A resource id of 0 means no drawable on that side, so setSideDrawables(left = someRes)
    // clears the other three.
    setSideDrawables(
            if (left != 0) ContextCompat.getDrawable(context, left) else null,
            if (top != 0) ContextCompat.getDrawable(context, top) else null,
            if (right != 0) ContextCompat.getDrawable(context, right) else null,
            if (bottom != 0) ContextCompat.getDrawable(context, bottom) else null
    )
}

fun TextView.setSpannableText(text: String, fontName: String? = null,
                              color: Int = currentTextColor, underlined: Boolean = false, vararg spanArgs: String) {
    val span = SpannableString.valueOf(text)
    val typeFace = if (fontName != null) FontLoader.loadFont(context, fontName) else null

    spanArgs.forEach {
        // Only the first occurrence is styled: for text "a b a" and the argument "a" the span
        // covers index 0 to 1 only; arguments that are empty or not found are skipped.
        val start = text.indexOf(it)
        if (start != -1 && it.isNotEmpty()) {
            span.setSpan(StyledClickableSpan(typeFace, color, underlined), start, start + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    setText(span)
}

fun TextView.setSpannableTextFull(text: String, fontName: String? = null,
                                  color: Int = currentTextColor, underlined: Boolean = false) {
    val span = SpannableString.valueOf(text)
    val typeFace = if (fontName != null) FontLoader.loadFont(context, fontName) else null

    // Empty text gets no span, because a zero-length span would cover nothing.
    if (text.isNotEmpty()) {
        span.setSpan(StyledClickableSpan(typeFace, color, underlined), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(span)
}

/**
 * Only alpha and isClickable change; isEnabled is untouched, so other code still reads the view as
 * enabled.
 */
fun TextView.setButtonEnabled(enabled: Boolean, enabledAlpha: Float = 1f, disabledAlpha: Float = 0.5f) {
    alpha = if (enabled) enabledAlpha else disabledAlpha
    isClickable = enabled
}
