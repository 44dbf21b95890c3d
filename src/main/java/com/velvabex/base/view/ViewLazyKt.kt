/*
 * Lazy view lookup for Conductor controllers, run without locking on first access.
 */
package com.velvabex.base.view

import android.view.View
import androidx.annotation.IdRes
import com.bluelinelabs.conductor.Controller

fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <V : View> Controller.bindView(@IdRes id: Int): Lazy<V>
        = lazyNone {
    // The found view is cached, so a view recreated after first access is not looked up again.
    view?.findViewById<V>(id)
            ?: throw NullPointerException("View in fragment cannot be null! You must fix this!")
}
