/*
 * Builds the location component in three steps. It looks up the context and core dependencies in
 * the global registry by class, wraps them in one dependencies object, and hands that object to
 * the Dagger-generated builder. Each create call builds a new component instance.
 */
package com.velvabex.locationprovider.component

import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies

interface LocationProviderComponent : RepositoryProvider {
    /**
     * ModuleDependencies adds nothing beyond the executor and context from AppDependencies.
     */
    interface ModuleDependencies : AppDependencies

    companion object Factory {
        fun create(): LocationProviderComponent {
            val locationProviderDependencies = LocationProviderDependencies.builder()
                .setContextDependency(GlobalComponentRegistry.getComponentDependency(ContextDependency::class.java))
                .setCoreDependencies(GlobalComponentRegistry.getComponentDependency(CoreDependencies::class.java))
                .build()
            return DaggerLocationProviderComponent.builder().setDependencies(
                locationProviderDependencies
            ).build()
        }
    }
}
