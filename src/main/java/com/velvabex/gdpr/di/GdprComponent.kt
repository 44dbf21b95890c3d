/*
 * Assembles the GDPR Dagger component. It takes three shared parent components from a global
 * class-keyed registry and wires them into a dependencies component, which it passes to the
 * generated builder. Each call returns a new component, while the parents are reused.
 */
package com.velvabex.gdpr.di

import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

interface GdprComponent : GdprDependencies {

    interface Dependencies : CoreDependencies

    companion object Factory {

        fun createComponent(): GdprComponent {
            val dependenciesBuilder = GdprDependenciesComponent.builder()
            // Each component is created once and then kept in the global registry
            if (!GlobalComponentRegistry.components.containsKey(ClientProvider::class.java)) {
                GlobalComponentRegistry.components.put(
                    ClientProvider::class.java,
                    GlobalComponentRegistry.componentFactory.create(ClientProvider::class.java)
                )
            }
            // The registry value is cast to its key's type, so the factory must return an instance
            // of that class.
            dependenciesBuilder.setNetworkComponent(GlobalComponentRegistry.components[ClientProvider::class.java] as ClientProvider)
            if (!GlobalComponentRegistry.components.containsKey(PreferenceDependencies::class.java)) {
                GlobalComponentRegistry.components.put(
                    PreferenceDependencies::class.java,
                    GlobalComponentRegistry.componentFactory.create(PreferenceDependencies::class.java)
                )
            }
            // PreferenceDependencies fills the app slot, and below, NetworkDependencies fills the
            // core slot.
            dependenciesBuilder.setAppComponent(GlobalComponentRegistry.components[PreferenceDependencies::class.java] as PreferenceDependencies)
            if (!GlobalComponentRegistry.components.containsKey(NetworkDependencies::class.java)) {
                GlobalComponentRegistry.components.put(
                    NetworkDependencies::class.java,
                    GlobalComponentRegistry.componentFactory.create(NetworkDependencies::class.java)
                )
            }
            dependenciesBuilder.setCoreComponent(GlobalComponentRegistry.components[NetworkDependencies::class.java] as NetworkDependencies)
            // Dagger's generated build() throws if any required component dependency is unset, so
            // all three setters must run first.
            val dependencies = dependenciesBuilder.build()
            val componentBuilder = DaggerGdprComponent.builder()
            // The built dependencies object is the only input this builder receives.
            componentBuilder.setDependencies(dependencies)
            return componentBuilder.build()
        }
    }
}
