/*
 * Dagger entry point for the exchange feature, exposing the repository through
 * ExchangeRepositoryProvider. create() first builds a dependencies component from the shared
 * ClientProvider and base NetworkDependencies. It takes each of these from
 * GlobalComponentRegistry, creating and registering it there when missing. It then passes that
 * dependencies component into the generated DaggerExchangeComponent builder. Repeated calls reuse
 * the registered shared components but build a new exchange component each time.
 */
package com.velvabex.exchange.di

import com.velvabex.base.di.component.dependency.NetworkDependencies as BaseNetworkDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

interface ExchangeComponent : ExchangeRepositoryProvider {

    /**
     * ExchangeDependencies only inherits the NetworkDependencies getters. create() builds an
     * instance of it through DaggerExchangeComponent_ExchangeDependencies.
     */
    interface ExchangeDependencies : NetworkDependencies

    companion object {

        fun create(): ExchangeComponent {
            val dependenciesBuilder = DaggerExchangeComponent_ExchangeDependencies.builder()
            // Shared components are created on first use and cached in the global registry
            if (!GlobalComponentRegistry.components.containsKey(ClientProvider::class.java)) {
                GlobalComponentRegistry.components[ClientProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ClientProvider::class.java)
            }
            // The cast assumes the registry entry under the ClientProvider key is a
            // ClientProvider. Any other type stored there throws ClassCastException.
            dependenciesBuilder.clientProvider(
                    GlobalComponentRegistry.components[ClientProvider::class.java] as ClientProvider)
            // Same check-then-create step, keyed by the base NetworkDependencies. That type is
            // imported under an alias so it does not clash with this package's
            // NetworkDependencies.
            if (!GlobalComponentRegistry.components.containsKey(BaseNetworkDependencies::class.java)) {
                GlobalComponentRegistry.components[BaseNetworkDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(BaseNetworkDependencies::class.java)
            }
            dependenciesBuilder.networkDependencies(
                    GlobalComponentRegistry.components[BaseNetworkDependencies::class.java] as BaseNetworkDependencies)
            val dependencies = dependenciesBuilder.build()
            // The built dependencies component is passed to setAppComponent, so it must be built
            // before the exchange component.
            return DaggerExchangeComponent.builder()
                    .setAppComponent(dependencies)
                    .build()
        }
    }
}
