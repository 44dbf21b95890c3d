/*
 * Builds the ads dependency graph each time create() is called. Six shared provider objects are
 * looked up in a process-wide registry, created by the registry's factory when absent, cast to
 * their expected types and passed to the dependencies builder, whose result seeds the generated
 * Dagger component. Because the registry is shared, a provider created here can be reused by other
 * modules that use the same registry, and the reverse. Each cast assumes the registry maps a class
 * key to an instance of that class; any other value throws ClassCastException.
 */
package com.velvabex.ads.di

import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.profile.di.ProfileDependencies

/**
 * Graph interface that also serves as the public AdsComponentProvider entry point; it is assembled
 * by the Factory below.
 */
internal interface AdsComponent : AdsComponentProvider {

    interface Dependencies : AdsDependencies

    companion object Factory {
        /**
         * Returns a new component on every call: the providers are shared through the registry,
         * but the component itself is not cached here.
         */
        fun create(): AdsComponent {
            val dependenciesBuilder = AdsDependenciesProvider.builder()
            // Each provider is created through the registry only once and then reused
            if (!GlobalComponentRegistry.components.containsKey(ClientProvider::class.java)) {
                GlobalComponentRegistry.components[ClientProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ClientProvider::class.java)
            }
            // Setter names do not follow the provider types: ClientProvider fills the network
            // slot, CoreDependencies the cache slot and NetworkDependencies the base slot.
            dependenciesBuilder.setNetworkModule(
                    GlobalComponentRegistry.components[ClientProvider::class.java] as ClientProvider)
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(CoreDependencies::class.java)
            }
            dependenciesBuilder.setCacheModule(
                    GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)
            if (!GlobalComponentRegistry.components.containsKey(NetworkDependencies::class.java)) {
                GlobalComponentRegistry.components[NetworkDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(NetworkDependencies::class.java)
            }
            dependenciesBuilder.setBaseModule(
                    GlobalComponentRegistry.components[NetworkDependencies::class.java] as NetworkDependencies)
            if (!GlobalComponentRegistry.components.containsKey(ContainerDependencies::class.java)) {
                GlobalComponentRegistry.components[ContainerDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ContainerDependencies::class.java)
            }
            dependenciesBuilder.setContainerModule(
                    GlobalComponentRegistry.components[ContainerDependencies::class.java] as ContainerDependencies)
            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(RepositoryProvider::class.java)
            }
            dependenciesBuilder.setLocationModule(
                    GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider)
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ProfileDependencies::class.java)
            }
            dependenciesBuilder.setProfileModule(
                    GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies)
            val dependencies = dependenciesBuilder.build()
            // The generated Dagger builder receives the assembled dependencies, which supply the
            // objects this graph does not construct itself.
            val component = DaggerAdsComponent.builder()
                    .setDependencies(dependencies)
                    .build()
            return component
        }

    }
}
