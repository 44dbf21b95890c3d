package com.velvabex.base.component

import java.util.WeakHashMap

/**
 * This registry manages Application scoped components.
 */
object GlobalComponentRegistry {

    val instancesByClass = WeakHashMap<Class<*>, Any>()

    /**
     * Throws UninitializedPropertyAccessException if read before registerProvider, because the
     * lateinit field has no default.
     */
    lateinit var factory: ComponentFactory
        private set

    fun registerProvider(factory: ComponentFactory) {
        this.factory = factory
    }

    // Callers reach the registry, its map and its factory under these names too.
    val instance: GlobalComponentRegistry get() = this
    val components get() = instancesByClass
    fun components() = instancesByClass
    val dependencies get() = instancesByClass
    val componentFactory get() = factory
    fun factory() = factory

    /**
     * Returns the instance registered for type, creating and registering it with the factory on
     * first request.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getComponent(type: Class<T>): T =
        instancesByClass.getOrPut(type) { factory.createComponent(type) } as T

    inline fun <reified T> getComponent(): T = getComponent(T::class.java)

    // The same lookup under the names its callers use.
    inline fun <reified T> get(): T = getComponent(T::class.java)
    inline fun <reified T> provide(): T = getComponent(T::class.java)
    inline fun <reified T> getOrCreateComponent(): T = getComponent(T::class.java)
    inline fun <reified T> getDependency(): T = getComponent(T::class.java)
    operator fun <T> get(type: Class<T>): T = getComponent(type)
    fun <T> findItem(type: Class<T>): T = getComponent(type)
    fun <T> requestComponent(type: Class<T>): T = getComponent(type)
    fun <T> getFromParent(type: Class<T>): T = getComponent(type)
    fun <T> require(type: Class<T>): T = getComponent(type)
    fun <T> provideComponent(type: Class<T>): T = getComponent(type)
    fun <T> getDepsComponent(type: Class<T>): T = getComponent(type)
    fun <T> provideDependencies(type: Class<T>): T = getComponent(type)
    fun <T> getDependencyComponent(type: Class<T>): T = getComponent(type)
    fun <T> getComponentDependency(type: Class<T>): T = getComponent(type)
    fun <T> addGlobalComponent(type: Class<T>): T = getComponent(type)
    @Suppress("UNCHECKED_CAST")
    fun <T, R> getInstance(type: Class<T>): R = getComponent(type) as R

    fun clearInstances() {
        instancesByClass.clear()
    }

}
