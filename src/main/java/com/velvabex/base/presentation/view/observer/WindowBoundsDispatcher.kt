/*
 * Keeps a set of listeners and pushes each Insets value passed to dispatchWindowBounds to every
 * one of them. Duplicate adds are ignored, and call order follows the set's hashing.
 */
package com.velvabex.base.presentation.view.observer

import com.velvabex.base.datetime.Insets
import java.util.HashSet

class WindowBoundsDispatcher {
    private val subscribers = HashSet<WindowBoundsListener>()

    fun addSubscriber(subscriber: WindowBoundsListener) {
        subscribers.add(subscriber)
    }

    fun removeSubscriber(subscriber: WindowBoundsListener) {
        subscribers.remove(subscriber)
    }

    fun dispatchWindowBounds(windowBounds: Insets) {
        subscribers.forEach { it.onWindowBoundsChanged(windowBounds) }
    }
}
