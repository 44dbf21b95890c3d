package com.velvabex.locationaccessflow.di

import android.content.Context
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry

/**
 * Interface that provide factory aspect to Permission Component
 */
interface PermissionComponentFactory : PermissionComponent {

    /**
     * Dependency holder. Built from the context provider,
     * the repository provider and the core dependencies.
     */
    interface PermissionDependencies :
        CoreDependencies

    /**
     * Default factory for instantiating the permission component
     */
    companion object DefaultPermissionComponentFactory {

        fun createComponent(
            context: Context
        ): PermissionComponent {
            // Each call builds a new component and dependency graph; nothing here caches it.
            val component = LocationAccessFlowComponent.builder()
                .setDependencies(buildDependencies(context))
                .build()

            return component
        }

        private fun buildDependencies(context: Context): PermissionComponentFactory.PermissionDependencies {
            val builder = LocationAccessFlowModuleComponent.builder()

            // The context provider is looked up by the given context, so that context must have a
            // component in the activity registry.
            builder.setContextProvider(ActivityComponentRegistry.instance.getComponent(context))
            // The repository provider and core dependencies come from the global registry and do
            // not depend on the passed context.
            builder.setRepositoryProvider(GlobalComponentRegistry.instance.getComponent())
            builder.setCoreDependencies(GlobalComponentRegistry.instance.getComponent())

            return builder.build()
        }
    }
}
