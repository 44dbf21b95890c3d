/*
 * Builds the auth Dagger component in two stages. First a dependency component is filled with
 * seven shared objects taken from GlobalComponentRegistry, then AuthComponent itself is built on
 * top of it. The registry map is keyed by each dependency's Class, and componentFactory creates a
 * missing entry from that key. AuthComponent exposes authRepository through AuthComponentProvider.
 */
package com.velvabex.auth.di

import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.profile.di.ProfileDependencies

interface AuthComponent : AuthComponentProvider {
    /**
     * Declares no members beyond AuthDependencies; it only gives the same contract a name nested
     * in this component.
     */
    interface AuthComponentDependencies : AuthDependencies

    companion object AuthComponentFactory {
        // Each dependency is created in the registry on first use and reused afterwards.
        fun createComponent(): AuthComponent {
            // The builder must receive all seven inputs before build(). Each registry lookup has
            // to run before its setter, because the setter receives the registry value cast to the
            // expected type.
            val dependenciesBuilder = DaggerAuthDependencyComponent.builder()
            if (!GlobalComponentRegistry.components.containsKey(ContextDependency::class.java)) {
                GlobalComponentRegistry.components[ContextDependency::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ContextDependency::class.java)
            }
            // The as cast throws ClassCastException if the object stored under this key does not
            // implement ContextDependency.
            dependenciesBuilder.contextDependency(
                    GlobalComponentRegistry.components[ContextDependency::class.java] as ContextDependency)
            if (!GlobalComponentRegistry.components.containsKey(PreferenceDependencies::class.java)) {
                GlobalComponentRegistry.components[PreferenceDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(PreferenceDependencies::class.java)
            }
            dependenciesBuilder.preferenceDependencies(
                    GlobalComponentRegistry.components[PreferenceDependencies::class.java] as PreferenceDependencies)
            if (!GlobalComponentRegistry.components.containsKey(NetworkDependencies::class.java)) {
                GlobalComponentRegistry.components[NetworkDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(NetworkDependencies::class.java)
            }
            dependenciesBuilder.networkDependencies(
                    GlobalComponentRegistry.components[NetworkDependencies::class.java] as NetworkDependencies)
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(CoreDependencies::class.java)
            }
            dependenciesBuilder.coreDependencies(
                    GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)
            // ClientProvider and AnalyticsProvider come from the core network and analytics
            // packages but use the same lookup-or-create step as the base dependencies.
            if (!GlobalComponentRegistry.components.containsKey(ClientProvider::class.java)) {
                GlobalComponentRegistry.components[ClientProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ClientProvider::class.java)
            }
            dependenciesBuilder.clientProvider(
                    GlobalComponentRegistry.components[ClientProvider::class.java] as ClientProvider)
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                        GlobalComponentRegistry.componentFactory.create(AnalyticsProvider::class.java)
            }
            dependenciesBuilder.analyticsProvider(
                    GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider)
            // This is the last of the seven inputs. Dagger's generated build() throws if a
            // required dependency setter was not called, so every block above must stay in place.
            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.componentFactory.create(ProfileDependencies::class.java)
            }
            dependenciesBuilder.profileDependencies(
                    GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies)
            // This intermediate component is passed as the single authDependencies input of the
            // final component.
            val dependencies = dependenciesBuilder.build()
            // Each call builds a new AuthComponent; only the objects held in the registry are
            // shared between calls.
            return DaggerAuthComponent.builder()
                    .authDependencies(dependencies)
                    .build()
        }
    }
}
