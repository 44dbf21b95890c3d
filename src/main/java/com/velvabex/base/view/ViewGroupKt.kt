/*
 * Adds two ViewGroup helpers. One inflates a layout with this group as parent, unattached by
 * default. The other sets enabled on direct children only.
 */
package com.velvabex.base.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun ViewGroup.enableChildren(enabled: Boolean) {
    (0 until childCount).forEach {
        getChildAt(it).isEnabled = enabled
    }
}
