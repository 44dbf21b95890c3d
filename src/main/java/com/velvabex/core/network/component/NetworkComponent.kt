/*
 * Builds the network dependency graph in two stages. create() first assembles a
 * CoreNetworkComponent from the context, JSON and preference dependencies looked up in
 * GlobalComponentRegistry. It then hands that core component to the generated
 * DaggerNetworkComponent, and each call builds a new graph.
 */
package com.velvabex.core.network.component

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry

interface NetworkComponent : ClientProvider {

    interface ComponentDependencies : AppDependencies

    companion object {

        fun create(): NetworkComponent {
            val coreComponentBuilder = CoreNetworkComponent.newBuilder()

            coreComponentBuilder.setContextModule(
                GlobalComponentRegistry.get(ContextDependency::class.java)
            )
            coreComponentBuilder.setGsonModule(
                GlobalComponentRegistry.get(JsonDependencies::class.java)
            )
            // The preference dependencies are passed in through setSchedulerModule.
            coreComponentBuilder.setSchedulerModule(
                GlobalComponentRegistry.get(PreferenceDependencies::class.java)
            )

            val coreComponent = coreComponentBuilder.build()

            // The outer component is built on top of the core one through setComponent.
            val builder = DaggerNetworkComponent.builder()
            builder.setComponent(coreComponent)

            return builder.build()
        }

    }
}
