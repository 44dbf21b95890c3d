/*
 * Declares a single accessor for the window-bounds dispatcher, which every community component
 * interface here also exposes.
 */
package com.velvabex.community.presentation.di2

import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher

interface ObserverComponent {
    fun observer(): WindowBoundsDispatcher
}
