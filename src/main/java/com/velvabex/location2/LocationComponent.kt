/*
 * Builds the location dependency graph from LocationModule, taking its Retrofit from a
 * LocationDependencies instance. createComponent builds a RetrofitComponent from the client
 * provider held in the global registry and passes it to the generated Dagger builder as that
 * dependency.
 */
package com.velvabex.location2

import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import dagger.Component

/**
 * Location module component.
 */
@Component(
        modules = [LocationModule::class],
        dependencies = [LocationComponent.LocationDependencies::class])
interface LocationComponent : LocationProvider {


    interface LocationDependencies : LocationRetrofitProvider

    companion object {
        fun createComponent(): LocationComponent {
            val networkModule = RetrofitComponent.builder()
                    .setNetworkModule(
                            GlobalComponentRegistry.getComponent<ClientProvider>())
                    .build()

            return DaggerLocationComponent.builder()
                    .setModule(networkModule)
                    .build()
        }
    }
}
