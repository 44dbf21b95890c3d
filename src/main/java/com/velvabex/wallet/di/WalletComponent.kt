package com.velvabex.wallet.di

import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

interface WalletComponent : WalletApiProvider {

    companion object {
        /**
         * Every call builds a new component graph; only the ClientProvider is shared through the
         * registry.
         */
        fun create(): WalletComponent {
            val dependencies = DaggerWalletComponent_RetrofitComponent.builder()
                    .clientProvider(GlobalComponentRegistry.run {
                        // Creates and caches the provider on first use.
                        if (!components.containsKey(ClientProvider::class.java)) {
                            components[ClientProvider::class.java] = factory.create(ClientProvider::class.java)
                        }
                        // This cast throws if another type was stored under the ClientProvider
                        // key.
                        components[ClientProvider::class.java] as ClientProvider
                    })
                    .build()
            return DaggerWalletComponent.builder()
                    .retrofitComponent(dependencies)
                    .build()
        }
    }

    interface RetrofitComponent : RetrofitProvider
}
