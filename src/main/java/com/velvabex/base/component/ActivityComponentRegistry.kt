/*
 * Caches one component per class for each Activity context, building each one on first request
 * with the factory installed for that context. Both maps are WeakHashMaps keyed by the context, so
 * entries can vanish once nothing else holds the context. initActivityComponentFactory must run
 * for a context before getComponent asks for it. A later call clears that context's cache so the
 * new factory builds fresh instances, and releaseActivityComponentFactory drops both entries.
 * Every alias below forwards to getComponent.
 */
package com.velvabex.base.component

import android.app.Activity
import android.content.Context
import java.util.WeakHashMap

/**
 * This registry manages Activity scoped components.
 */
object ActivityComponentRegistry {

    val componentsByActivity = WeakHashMap<Context, WeakHashMap<Class<*>, Any>>()
    val factoriesByActivity = WeakHashMap<Context, ComponentFactory>()

    fun Activity.initActivityComponentFactory(factory: ComponentFactory) {
        factoriesByActivity[this] = factory
        // Clearing the cache, rather than leaving it, makes later requests rebuild components with
        // the new factory.
        componentsByActivity[this]?.clear()
    }

    fun Activity.releaseActivityComponentFactory() {
        factoriesByActivity.remove(this)
        componentsByActivity.remove(this)
    }

    // Callers reach the registry and its maps under these names too.
    val instance: ActivityComponentRegistry get() = this
    val components get() = componentsByActivity
    fun components() = componentsByActivity
    val factories get() = factoriesByActivity
    fun factories() = factoriesByActivity
    val componentFactories get() = factoriesByActivity

    /**
     * Returns the component of type cached for context, creating it with the context's factory on
     * first request.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getComponent(context: Context, type: Class<T>): T =
        componentsByActivity.getOrPut(context) { WeakHashMap() }.getOrPut(type) {
            // Reached only on a cache miss; a context with no factory still gets an empty inner
            // map before the exception is thrown.
            val factory = factoriesByActivity[context]
                ?: throw IllegalArgumentException("Init ComponentFactory first")
            factory.createComponent(type)
        } as T

    inline fun <reified T> getComponent(context: Context): T = getComponent(context, T::class.java)

    // The same lookup under the names its callers use.
    inline fun <reified T> get(context: Context): T = getComponent(context, T::class.java)
    inline fun <reified T> instance(context: Context): T = getComponent(context, T::class.java)
    operator fun <T> get(type: Class<T>, context: Context): T = getComponent(context, type)
    inline fun <reified T> getOrCreateComponent(context: Context): T = getComponent(context, T::class.java)
    fun <T> findItem(context: Context, type: Class<T>): T = getComponent(context, type)
    fun <T> require(context: Context, type: Class<T>): T = getComponent(context, type)
    fun <T> requestComponent(context: Context, type: Class<T>): T = getComponent(context, type)
    fun <T> getFromParent(context: Context, type: Class<T>): T = getComponent(context, type)
    fun <T> findComponent(context: Context, type: Class<T>): T = getComponent(context, type)
}
