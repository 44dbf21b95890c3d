/*
 * Dagger component exposing SettingsProvider, taking outside objects through SettingsDependencies
 * and bindings from SettingsRepositoryFactory. create() gathers four dependencies from
 * GlobalComponentRegistry, builds an intermediate dependency component from them, and hands that
 * to the generated builder.
 */
package com.velvabex.settings.data.di

import com.velvabex.base.di.component.dependency.JsonDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.settings.api.retrofit.SettingsRepositoryFactory
import dagger.Component

@Component(
        dependencies = [SettingsComponent.SettingsDependencies::class],
        modules = [SettingsRepositoryFactory::class]
)
interface SettingsComponent : SettingsProvider {

    /**
     * Extends CoreDependencies so the built intermediate component can be passed in as one
     * dependency object.
     */
    interface SettingsDependencies : CoreDependencies

    /**
     * Service component factory
     */
    companion object ComponentFactory {
        fun create(): SettingsComponent {
            val dependencyBuilder = SettingsDependencyComponent.builder()
            // create() relies on each of these four classes being available from the registry when
            // it runs.
            GlobalComponentRegistry.run {
                dependencyBuilder.setNetworkDependency(get(ClientProvider::class.java))
                dependencyBuilder.setBaseDependency(get(NetworkDependencies::class.java))
                dependencyBuilder.setPreferencesDependency(get(PreferenceDependencies::class.java))
                dependencyBuilder.setGsonDependency(get(JsonDependencies::class.java))
            }
            return DaggerSettingsComponent
                    .builder()
                    .setDependencies(dependencyBuilder.build())
                    .build()
        }
    }
}
