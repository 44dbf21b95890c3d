/*
 * Builds a component for a requested class; create forwards to createComponent.
 */
package com.velvabex.base.component

interface ComponentFactory {

    fun createComponent(type: Class<*>): Any

    fun create(type: Class<*>): Any = createComponent(type)
}
