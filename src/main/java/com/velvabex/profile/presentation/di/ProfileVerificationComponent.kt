/*
 * Builds the Dagger-generated component that injects ProfileVerificationFragment. create first
 * assembles a ProfileVerificationDependencies object from providers taken out of the activity and
 * global registries. It then passes that object to the generated component builder as its
 * analyticsDependencies. The Context is used only for the activity-scoped lookups.
 */
package com.velvabex.profile.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.profile.presentation.di.component.DaggerProfileVerificationComponent
import com.velvabex.profile.presentation.di.component.DaggerProfileVerificationDependencies
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.profile.presentation.dependencies.AnalyticsDependencies
import com.velvabex.profile.presentation.details.ProfileVerificationFragment

interface ProfileVerificationComponent : Component {

    fun inject(fragment: ProfileVerificationFragment)

    /**
     * This adds no members to AnalyticsDependencies; DaggerProfileVerificationDependencies builds
     * an instance of it, and create passes that instance to the component builder.
     */
    interface ProfileVerificationDependencies : AnalyticsDependencies

    companion object Factory2 {

        /**
         * Each call builds a new dependencies object and a new component around it.
         */
        fun create(context: Context): ProfileVerificationComponent {
            return DaggerProfileVerificationComponent.builder()
                    .analyticsDependencies(buildDependencies(context))
                    .build()
        }

        private fun buildDependencies(context: Context): ProfileVerificationDependencies {
            // The navigator and window-bounds providers are looked up per activity through the
            // Context, while the profile, core and analytics providers come from the global
            // registry without it.
            return DaggerProfileVerificationDependencies.builder()
                    .navigatorProvider(ActivityComponentRegistry.getOrCreateComponent<NavigatorProvider>(context))
                    .profileDependencies(GlobalComponentRegistry.getOrCreateComponent<ProfileDependencies>())
                    .coreDependencies(GlobalComponentRegistry.getOrCreateComponent<CoreDependencies>())
                    .analyticsProvider(GlobalComponentRegistry.getOrCreateComponent<AnalyticsProvider>())
                    .windowBoundsProvider(ActivityComponentRegistry.getOrCreateComponent<WindowBoundsProvider>(context))
                    .build()
        }
    }
}
