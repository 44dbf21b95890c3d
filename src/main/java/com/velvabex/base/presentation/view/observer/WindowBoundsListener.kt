/*
 * Callback that receives the latest window bounds as Insets.
 */
package com.velvabex.base.presentation.view.observer

import com.velvabex.base.datetime.Insets

interface WindowBoundsListener {
    fun onWindowBoundsChanged(windowBounds: Insets)
}
