package com.velvabex.base.component

import android.app.Activity
import android.content.Context
import java.util.WeakHashMap

/**
 * This registry manages Activity scoped components.
 */
object ActivityComponentRegistry {

    /**
     * Keys are held weakly, so an activity's factory and cached components become collectable once
     * the activity itself is garbage collected.
     */
    val componentsByActivity = WeakHashMap<Context, WeakHashMap<Class<*>, Any>>()
    val factoriesByActivity = WeakHashMap<Context, ComponentFactory>()

    fun Activity.initActivityComponentFactory(factory: ComponentFactory) {
        factoriesByActivity[this] = factory
        // Components cached under the previous factory are dropped, so later lookups build them
        // with this one.
        componentsByActivity[this]?.clear()
    }

    fun Activity.releaseActivityComponentFactory() {
        factoriesByActivity.remove(this)
        componentsByActivity.remove(this)
    }
}
