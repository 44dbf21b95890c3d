/*
 * Builds the profile DI graph in two stages: a parent component from six shared dependencies kept
 * in GlobalComponentRegistry, then the profile component on top of it. Each dependency is looked
 * up by its class key, created through the registry factory only when absent, cast and passed to
 * its builder setter. The parent, typed as ParentDependencies, becomes coreDependencies of the
 * profile builder. Each call builds new parent and profile components but reuses the registry
 * entries.
 */
package com.velvabex.profile.di

import com.velvabex.base.di.component.dependency.CoreDependencies as CommonDependencies
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.locationprovider.component.RepositoryProvider

interface ProfileComponent: ProfileDependencies {
    companion object Factory {
        fun createComponent(): ProfileComponent {
            val parentBuilder = DaggerLocationComponent.builder()
            // The registry is global, so whatever instance is stored first under a key is shared
            // by every later component.
            val registry = GlobalComponentRegistry
            // Each dependency is created by the registry's factory on first request and kept in the registry
            if (!registry.components.containsKey(ContextDependency::class.java)) {
                registry.components[ContextDependency::class.java] = registry.factory.create(ContextDependency::class.java)
            }
            // The cast throws ClassCastException if the registry holds an object of another type
            // under this key.
            parentBuilder.baseComponent(registry.components[ContextDependency::class.java] as ContextDependency)
            if (!registry.components.containsKey(NetworkDependencies::class.java)) {
                registry.components[NetworkDependencies::class.java] = registry.factory.create(NetworkDependencies::class.java)
            }
            parentBuilder.dataComponent(registry.components[NetworkDependencies::class.java] as NetworkDependencies)
            if (!registry.components.containsKey(ClientProvider::class.java)) {
                registry.components[ClientProvider::class.java] = registry.factory.create(ClientProvider::class.java)
            }
            parentBuilder.networkComponent(registry.components[ClientProvider::class.java] as ClientProvider)
            if (!registry.components.containsKey(PreferenceDependencies::class.java)) {
                registry.components[PreferenceDependencies::class.java] = registry.factory.create(PreferenceDependencies::class.java)
            }
            parentBuilder.appComponent(registry.components[PreferenceDependencies::class.java] as PreferenceDependencies)
            // CommonDependencies is the alias for the base module's CoreDependencies. It is a
            // different type from this package's CoreDependencies, which ParentDependencies
            // extends.
            if (!registry.components.containsKey(CommonDependencies::class.java)) {
                registry.components[CommonDependencies::class.java] = registry.factory.create(CommonDependencies::class.java)
            }
            parentBuilder.eventComponent(registry.components[CommonDependencies::class.java] as CommonDependencies)
            if (!registry.components.containsKey(RepositoryProvider::class.java)) {
                registry.components[RepositoryProvider::class.java] = registry.factory.create(RepositoryProvider::class.java)
            }
            parentBuilder.repositoryProvider(registry.components[RepositoryProvider::class.java] as RepositoryProvider)
            // All six setters have run by this point; their order among themselves does not affect
            // the result.
            val parentComponent: ParentDependencies = parentBuilder.build()
            return DaggerProfileComponent.builder().coreDependencies(parentComponent).build()
        }
    }

    /**
     * Defines parent component, from which our component depends
     */
    interface ParentDependencies : CoreDependencies
}
