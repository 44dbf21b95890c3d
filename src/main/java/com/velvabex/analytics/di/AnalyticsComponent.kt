/*
 * Assembles the analytics dependency graph. It takes the context and network components from the
 * global registry and wraps them into a core component. That core component is handed to the
 * network component builder, and the built result is returned as the component that exposes the
 * analytics repository.
 */
package com.velvabex.analytics.di

import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.core.network.component.ClientProvider

interface AnalyticsComponent : AnalyticsRepositoryProvider {

    interface AnalyticsComponentDependencies : AnalyticsDependencies

    companion object {

        fun buildComponent(): AnalyticsComponent {
            // the registry creates and caches each dependency component on first request
            val dependencies = CoreComponent.builder()
                .baseComponent(GlobalComponentRegistry.getDependencyComponent(ContextDependency::class.java))
                .networkComponent(GlobalComponentRegistry.getDependencyComponent(ClientProvider::class.java))
                .build()
            // The core component has to be built first because the network builder takes it as its
            // input.
            return NetworkComponent.builder()
                .component(dependencies)
                .build()
        }
    }

}
