/*
 * Provides the component that injects an EnterAgeController, built from dependencies looked up in
 * two registries. buildComponent takes the NavigatorProvider from the context-bound
 * ActivityComponentRegistry and the profile, analytics, core and NavigationComponentParent
 * dependencies from GlobalComponentRegistry, then passes them through AuthDependenciesComponent to
 * get an EnterAgeBuilder. getComponent hands that builder to AuthComponentImpl to produce the
 * component, and nothing here caches the result.
 */
package com.velvabex.auth.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.auth.presentation.component2.NavigationComponentParent
import com.velvabex.auth.presentation.di.ScreenDependencies
import com.velvabex.auth.presentation.onboarding.EnterAgeController
import com.velvabex.base.di2.Component
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies

interface EnterAgeComponent : Component {

    fun inject(view: EnterAgeController)

    /**
     * EnterAgeBuilder adds no members to ScreenDependencies and only names the set given to
     * setComponent.
     */
    interface EnterAgeBuilder : ScreenDependencies

    companion object EnterAgeComponentFactory {

        @Synchronized
        fun getComponent(context: Context): EnterAgeComponent =
                AuthComponentImpl.builder()
                .setComponent(buildComponent(context))
                .build()

        private fun buildComponent(context: Context): EnterAgeBuilder =
                AuthDependenciesComponent
                        .builder()
                        .setNavigatorDependencies( ActivityComponentRegistry.requestComponent(context, NavigatorProvider::class.java))
                        .setProfileDependencies(GlobalComponentRegistry.requestComponent(ProfileDependencies::class.java))
                        .setAnalyticsDependencies(GlobalComponentRegistry.requestComponent(AnalyticsProvider::class.java))
                        .setBaseDependencies(GlobalComponentRegistry.requestComponent(CoreDependencies::class.java))
                        .setPresentationDependencies(GlobalComponentRegistry.requestComponent(NavigationComponentParent::class.java))
                        .build()
    }
}
