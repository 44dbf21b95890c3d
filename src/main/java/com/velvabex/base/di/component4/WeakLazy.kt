package com.velvabex.base.di.component4

import java.lang.ref.WeakReference

// Creates the value on demand and holds it only weakly, creating it again once it has been collected
open class WeakLazy<out T : Any>(private val creator: () -> T) {

    @Volatile
    private var cachedRef: WeakReference<T>? = null

    fun get(): T {
        // Read once into a local so the referent cannot be collected between the check and the
        // return.
        val value = cachedRef?.get()
        if (value != null) {
            return value
        }
        // Rechecks under the lock so concurrent callers share one instance.
        kotlin.synchronized(this) {
            val cached = cachedRef?.get()
            if (cached != null) {
                return cached
            }
            val newValue = creator()
            cachedRef = WeakReference(newValue)
            return newValue
        }
    }
}
