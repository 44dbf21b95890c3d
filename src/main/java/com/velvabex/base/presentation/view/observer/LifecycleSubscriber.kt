package com.velvabex.base.presentation.view.observer

/**
 * Receives the activity lifecycle events that ActivityLifecycleObserver dispatches.
 */
interface LifecycleSubscriber {
    fun onPause()

    fun onResume()

    fun onLowMemory()

    fun onRestart()
}
