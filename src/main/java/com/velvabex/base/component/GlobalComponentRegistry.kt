package com.velvabex.base.component

import java.util.WeakHashMap

/**
 * This registry manages Application scoped components.
 */
object GlobalComponentRegistry {

    val instancesByClass = WeakHashMap<Class<*>, Any>()

    private lateinit var factory: ComponentFactory

    fun setFactory(factory: ComponentFactory) {
        this.factory = factory
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setFactory, because the
     * lateinit field has no default.
     */
    fun getFactory(): ComponentFactory = factory

    fun clearInstances() {
        instancesByClass.clear()
    }

}
