package com.velvabex.base.view

import android.view.View
import androidx.annotation.IdRes
import com.bluelinelabs.conductor.Controller

/**
 * Skips synchronization, so read the value from a single thread only.
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

// Looked up on each read, so a view rebuilt by the controller is never served from its old hierarchy.
fun <V : View> Controller.bindView(@IdRes id: Int): Lazy<V>
        = object : Lazy<V> {
    override val value: V
        get() = view?.findViewById<V>(id)
                ?: throw NullPointerException("View in fragment cannot be null! You must fix this!")

    override fun isInitialized() = view != null
}
