/*
 * Theme and color helpers: resolving a theme attribute to its data value, and scaling a color's
 * alpha.
 */
package com.velvabex.base.util3

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun Context.getColorFromAttr(@AttrRes attrColor: Int, typedValue: TypedValue = TypedValue(), resolveRefs: Boolean = true): Int =
    getResFromAttr(attrColor, typedValue, resolveRefs)

/**
 * The Boolean result of resolveAttribute is not checked, so the method returns whatever the data
 * field holds after the call.
 */
fun Context.getResFromAttr(@AttrRes attr: Int, typedValue: TypedValue, resolveRefs: Boolean): Int {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Multiplies the existing alpha rather than replacing it; alpha 255 with 0.5 gives 127, because
 * the product is truncated by toInt.
 */
@ColorInt
fun Int.withAlpha(alpha: Float) =
    Color.argb((Color.alpha(this) * alpha).toInt(), Color.red(this), Color.green(this), Color.blue(this))
