/*
 * create() builds a MediaComponent. It takes ContextDependency and ClientProvider from the global
 * registry, creating each one first if it is absent, and passes both to the NetworkComponentImpl
 * builder. The result of that builder becomes the coreDependencies of MediaComponentImpl.
 */
package com.velvabex.media.di

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

interface MediaComponent : MediaProvider {

    /**
     * Adds no members to CoreDependencies.
     */
    interface MediaDependencies : CoreDependencies

    companion object ComponentFactory {
        fun create(): MediaComponent {
            val dependenciesBuilder = NetworkComponentImpl.builder()
            val registry = GlobalComponentRegistry.instance
            // Registered components are created once and reused afterwards
            if (!registry.components.containsKey(ContextDependency::class.java)) {
                registry.components[ContextDependency::class.java] =
                        registry.factory.create(ContextDependency::class.java)
            }
            // The cast throws ClassCastException if the registry holds a different type under this
            // key.
            dependenciesBuilder.contextDependency(registry.components[ContextDependency::class.java] as ContextDependency)
            if (!registry.components.containsKey(ClientProvider::class.java)) {
                registry.components[ClientProvider::class.java] =
                        registry.factory.create(ClientProvider::class.java)
            }
            dependenciesBuilder.clientProvider(registry.components[ClientProvider::class.java] as ClientProvider)
            // Every call runs a new builder, and only the two registry entries are shared between
            // calls.
            return MediaComponentImpl.builder()
                    .coreDependencies(dependenciesBuilder.build())
                    .build()
        }
    }
}
