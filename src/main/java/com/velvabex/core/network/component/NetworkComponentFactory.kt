/*
 * Every read of component, and so every create() call, builds a new NetworkComponent.
 */
package com.velvabex.core.network.component

object NetworkComponentFactory {
    val component: NetworkComponent
        get() = NetworkComponent.create()

    fun create(): NetworkComponent = component
}
