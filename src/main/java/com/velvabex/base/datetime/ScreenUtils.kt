package com.velvabex.base.datetime

import android.content.Context
import android.util.TypedValue

/**
 * Screen size and unit conversions, in pixels of the context's display.
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun pxToSp(context: Context, px: Float): Float = px / context.resources.displayMetrics.scaledDensity
}
