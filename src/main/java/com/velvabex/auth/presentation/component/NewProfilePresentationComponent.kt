/*
 * Builds the dependency graph for NewProfileController in two stages: buildComponent fills an
 * AuthComponent with dependencies fetched from the context-based and global registries, and create
 * passes the result, typed as ParentComponent, into a NewProfileViewComponent that it returns.
 * Callers then hand the controller to inject.
 */
package com.velvabex.auth.presentation.component

import android.content.Context
import com.velvabex.auth.presentation.di.PermissionScreenDependencies
import com.velvabex.auth.presentation.onboarding.NewProfileController
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component

interface NewProfilePresentationComponent : Component {

    fun inject(controller: NewProfileController)

    interface ParentComponent : PermissionScreenDependencies

    companion object {

        /**
         * Runs under the companion object's lock, so concurrent calls build one graph at a time;
         * each call builds new components and nothing is cached here.
         */
        @Synchronized
        fun create(context: Context): NewProfilePresentationComponent {

            val viewComponent = NewProfileViewComponent.builder().apply {
                setComponent(buildComponent(context))
            }.build()

            return viewComponent
        }

        private fun buildComponent(context: Context): ParentComponent {
            return AuthComponent.builder().apply {
                // Navigator and core dependencies come from the registry for the given context;
                // the other six come from the global registry.
                setNavigatorDependencies(ActivityComponentRegistry.getComponent(context))
                setProfileDependencies(GlobalComponentRegistry.getComponent())
                setAnalyticsDependencies(GlobalComponentRegistry.getComponent())
                setAppDependencies(GlobalComponentRegistry.getComponent())
                setAuthDependencies(GlobalComponentRegistry.getComponent())
                setPresenterDependencies(GlobalComponentRegistry.getComponent())
                setBaseDependencies(GlobalComponentRegistry.getComponent())
                setCoreDependencies(ActivityComponentRegistry.getComponent(context))
            }.build()
        }
    }
}
