/*
 * Builds the dependency graph for SignInController: buildComponent fills an
 * AuthDependencyComponent2 with providers, and create wraps it, typed as ParentComponent, in a
 * CountryViewComponent that is returned as this interface for inject.
 */
package com.velvabex.auth.presentation.component

import android.content.Context
import com.velvabex.auth.presentation.di.CountryScreenDependencies
import com.velvabex.auth.presentation.onboarding.SignInController
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component

interface SignInPresentationComponent : Component {

    fun inject(controller: SignInController)

    interface ParentComponent : CountryScreenDependencies

    companion object {

        /**
         * Synchronized on the companion object; each call builds and returns a fresh graph with no
         * caching.
         */
        @Synchronized
        fun create(context: Context): SignInPresentationComponent {

            val viewComponent = CountryViewComponent.builder().apply {
                setDependencies(buildComponent(context))
            }.build()

            return viewComponent
        }

        private fun buildComponent(context: Context): ParentComponent {
            return AuthDependencyComponent2.builder().apply {
                // Unlike the other setters, the navigator and presenter providers are looked up
                // for the given context, so these two vary with the context passed in.
                setNavigatorProvider(ActivityComponentRegistry.getComponent(context))
                setConfigProvider(GlobalComponentRegistry.getComponent())
                setCoreProvider(GlobalComponentRegistry.getComponent())
                setAnalyticsProvider(GlobalComponentRegistry.getComponent())
                setPresenterProvider(ActivityComponentRegistry.getComponent(context))
                setCountryProvider(GlobalComponentRegistry.getComponent())
            }.build()
        }
    }
}
