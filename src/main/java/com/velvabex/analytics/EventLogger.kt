package com.velvabex.analytics

import com.bluelinelabs.conductor.Controller

/**
 * Sends analytics events and exposes a controller lifecycle listener.
 */
interface EventLogger {
    fun logEvent(eventName: String, vararg pairs: Pair<String, Any?>)
    /**
     * argName is the key under which the single value is sent.
     */
    fun logEvent(eventName: String, value: Any? = null, argName: String = "value")
    val lifecycleListener: Controller.LifecycleListener
}
