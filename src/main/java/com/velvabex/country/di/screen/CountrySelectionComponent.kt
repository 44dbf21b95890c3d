/*
 * Creates the dependency component for the country selection screen, which injects a
 * CountrySelectionController. Dependencies are first gathered into a CountrySelectionSubcomponent,
 * with navigation and window bounds taken for the given context and analytics, country and core
 * dependencies taken from the global registry. The screen component is then built on top of that
 * subcomponent.
 */
package com.velvabex.country.di.screen

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.country.di.CountryDependencies
import com.velvabex.country.presentation.di.dependencies.CountrySelectionDependencies
import com.velvabex.country.membersinjection.CountrySelectionController
import com.velvabex.navigator.provider.NavigatorProvider

interface CountrySelectionComponent : Component {

    fun inject(countrySelectionController: CountrySelectionController)

    interface CountrySelectionSubcomponent : CountrySelectionDependencies

    companion object {

        /**
         * Synchronized on the companion, so concurrent calls build their components one at a time;
         * each call still returns a new component.
         */
        @Synchronized
        fun createComponent(context: Context): CountrySelectionComponent {

            val subcomponent = DaggerCountryScreenComponent.builder()
                .setComponent(buildComponent(context))
                .build()

            return subcomponent;
        }

        private fun buildComponent(context: Context): CountrySelectionSubcomponent {
            // Navigator and window-bounds providers are resolved for the given context through
            // ActivityComponentRegistry, while the other three come from GlobalComponentRegistry.
            return CountryScreenDependencyComponent.builder()
                .setNavigatorModule(ActivityComponentRegistry.getComponent(context, NavigatorProvider::class.java))
                .setAnalyticsModule(GlobalComponentRegistry.getComponent(AnalyticsProvider::class.java))
                .setViewModule(ActivityComponentRegistry.getComponent(context, WindowBoundsProvider::class.java))
                .setCountryModule(GlobalComponentRegistry.getComponent(CountryDependencies::class.java))
                .setStorageModule(GlobalComponentRegistry.getComponent(CoreDependencies::class.java))
                .build()
        }
    }
}
