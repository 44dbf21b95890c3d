/*
 * Creates the component that injects UnverifiedFragment, using the ProfileComponentImpl and
 * ProfileDependenciesImpl builders. buildDependencies gathers the navigator and window-bounds
 * providers from the activity registry for the given Context, and the profile, core and analytics
 * providers from the global registry. create then hands the result to the component builder.
 */
package com.velvabex.profile.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.profile.presentation.dependencies.BaseDependencies
import com.velvabex.profile.presentation.details.UnverifiedFragment

interface UnverifiedComponent : Component {

    fun inject(fragment: UnverifiedFragment)

    /**
     * This carries exactly the five BaseDependencies getters and declares no analytics tracker
     * getter.
     */
    interface UnverifiedDependencies : BaseDependencies

    companion object Factory2 {

        fun create(context: Context): UnverifiedComponent {
            // The dependencies object is built first and passed in through component(); each call
            // produces a new component.
            return ProfileComponentImpl.builder()
                    .component(buildDependencies(context))
                    .build()
        }

        private fun buildDependencies(context: Context): UnverifiedDependencies {
            // Only the navigatorComponent and windowBoundsProvider lookups use the Context; the
            // other three come from the global registry.
            return ProfileDependenciesImpl.builder()
                    .navigatorComponent(ActivityComponentRegistry.getOrCreateComponent<NavigatorProvider>(context))
                    .profileApi(GlobalComponentRegistry.getOrCreateComponent<ProfileDependencies>())
                    .baseComponent(GlobalComponentRegistry.getOrCreateComponent<CoreDependencies>())
                    .analyticsComponent(GlobalComponentRegistry.getOrCreateComponent<AnalyticsProvider>())
                    .windowBoundsProvider(ActivityComponentRegistry.getOrCreateComponent<WindowBoundsProvider>(context))
                    .build()
        }
    }
}
