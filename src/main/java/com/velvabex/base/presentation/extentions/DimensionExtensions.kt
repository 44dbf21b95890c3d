package com.velvabex.base.presentation.extentions

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts this many dp to whole pixels with the system display density.
 */
fun Int.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
