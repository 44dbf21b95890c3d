/*
 * Builds the wallet's dependency graph in two stages: first a network component that is given a
 * shared ClientProvider, then a wallet API component built on top of it.
 */
package com.velvabex.wallet.di

import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

interface WalletComponent : WalletApiProvider {

    companion object {
        fun create(): WalletComponent {
            // The ClientProvider comes from the global registry map, so repeated create() calls
            // reuse one instance; the cast throws ClassCastException if another type is stored
            // under that key.
            val dependencies = DaggerNetworkComponent.builder()
                    .setDependencies(GlobalComponentRegistry.run {
                        // Creates and caches the provider on first use.
                        if (!components.containsKey(ClientProvider::class.java)) {
                            components[ClientProvider::class.java] = factory.create(ClientProvider::class.java)
                        }
                        components[ClientProvider::class.java] as ClientProvider
                    })
                    .build()
            // Each call builds a new component, and only the registry's ClientProvider is shared
            // between calls.
            return DaggerWalletApiComponent.builder()
                    .setNetworkModule(dependencies)
                    .build()
        }
    }

    interface RetrofitComponent : RetrofitProvider
}
