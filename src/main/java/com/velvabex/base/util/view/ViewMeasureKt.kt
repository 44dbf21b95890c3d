package com.velvabex.base.util.view

import android.view.View

/**
 * Height a gone view would take when laid out at its parent's width, measured without showing it.
 */
fun measureGoneHeight(view: View, parent: View): Int {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return view.measuredHeight
}
