/*
 * Builds the container dependency graph in two stages. First it takes five dependency objects from
 * GlobalComponentRegistry, looked up by interface class, and assembles them with the
 * ScreenComponent builder. That result is then the only input to the AppComponent builder.
 * ComponentDependencies declares the same five inputs and exposes CoreDependencies, while
 * ContainerComponent exposes ContainerDependencies.
 */
package com.velvabex.container.di

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies as BaseCoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider
import dagger.Component

@Component(dependencies = [ContainerComponent.ComponentDependencies::class])
interface ContainerComponent : ContainerDependencies {

    @Component(dependencies = [
        ContextDependency::class,
        PreferenceDependencies::class,
        NetworkDependencies::class,
        ClientProvider::class,
        BaseCoreDependencies::class
    ])
    interface ComponentDependencies : CoreDependencies

    companion object {

        /**
         * Each call looks up the registry again and builds a new graph, because nothing is cached
         * here.
         */
        fun buildComponent(): ContainerComponent {
            val dependencies = ScreenComponent
                    .builder()
                    .setAppModule(GlobalComponentRegistry.provideComponent(ContextDependency::class.java))
                    .setSettingsModule(GlobalComponentRegistry.provideComponent(PreferenceDependencies::class.java))
                    .setErrorModule(GlobalComponentRegistry.provideComponent(NetworkDependencies::class.java))
                    .setNetworkModule(GlobalComponentRegistry.provideComponent(ClientProvider::class.java))
                    .setResourceModule(GlobalComponentRegistry.provideComponent(BaseCoreDependencies::class.java))
                    .build()
            // The second stage gets all of its outside services through the first-stage component
            // set here.
            return AppComponent
                    .builder()
                    .setComponent(dependencies)
                    .build()
        }

    }

}
