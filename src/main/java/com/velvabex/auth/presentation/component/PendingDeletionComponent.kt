/*
 * Builds the dependency graph for PendingDeletionController: buildComponent assembles a
 * LoginComponent from the registry for the given context and the global registry, and create
 * passes it as ParentComponent into a LoginViewComponent, returned as this interface so the
 * controller can be handed to inject.
 */
package com.velvabex.auth.presentation.component

import android.content.Context
import com.velvabex.auth.presentation.di.PermissionProfileDependencies
import com.velvabex.auth.presentation.onboarding.PendingDeletionController
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component

interface PendingDeletionComponent : Component {

    fun inject(controller: PendingDeletionController)

    interface ParentComponent : PermissionProfileDependencies

    companion object {

        /**
         * Locked on the companion object, so parallel calls are serialized; every call returns a
         * newly built graph.
         */
        @Synchronized
        fun create(context: Context): PendingDeletionComponent {

            val viewComponent = LoginViewComponent.builder().apply {
                setDependencies(buildComponent(context))
            }.build()

            return viewComponent
        }

        private fun buildComponent(context: Context): ParentComponent {
            return LoginComponent.builder().apply {
                // Only navigator and core dependencies depend on the context; the four others come
                // from the global registry.
                setNavigatorDependencies(ActivityComponentRegistry.getComponent(context))
                setBaseDependencies(GlobalComponentRegistry.getComponent())
                setAuthDependencies(GlobalComponentRegistry.getComponent())
                setAppDependencies(GlobalComponentRegistry.getComponent())
                setProfileDependencies(GlobalComponentRegistry.getComponent())
                setCoreDependencies(ActivityComponentRegistry.getComponent(context))
            }.build()
        }
    }
}
