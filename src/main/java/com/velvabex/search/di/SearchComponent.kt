package com.velvabex.search.di

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.locationprovider.component.RepositoryProvider
import dagger.Component

@Component(
        modules = [SearchServiceModule::class],
        dependencies = [SearchComponent.SearchDependencies::class]
)
/**
 * The search graph gets Retrofit, network state and error handling only through
 * SearchDependencies. Anything else the modules need must come from SearchServiceModule.
 */
interface SearchComponent : SearchComponentProvider {

    @Component(
            dependencies = [
                ContextDependency::class,
                NetworkDependencies::class,
                ClientProvider::class,
                RepositoryProvider::class
            ]
    )
    /**
     * This is an intermediate component. It merges four globally registered dependencies and
     * exposes only the CoreDependencies members to SearchComponent.
     */
    interface SearchDependencies : CoreDependencies

    companion object {

        fun create(): SearchComponent {
            // The registry creates each dependency on its first request and caches it.
            val dependencies = DaggerSearchDependencyComponent.builder()
                    .setDatabase(GlobalComponentRegistry.get<ContextDependency>())
                    .setCache(GlobalComponentRegistry.get<NetworkDependencies>())
                    .setClient(GlobalComponentRegistry.get<ClientProvider>())
                    .setLocation(GlobalComponentRegistry.get<RepositoryProvider>())
                    .build()
            // Each call to create builds a new graph, so bindings are not shared between two
            // created components.
            return DaggerSearchComponent.create()
                    .setDependencies(dependencies)
                    .build()
        }
    }
}
