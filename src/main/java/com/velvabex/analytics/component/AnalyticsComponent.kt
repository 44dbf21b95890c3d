/*
 * Assembles the analytics dependency graph in two stages. AnalyticsComponentFactory.build first
 * creates a DaggerAnalyticsDependencyComponent and feeds each of its five setters an object
 * fetched from GlobalComponentRegistry by class, so build relies on those entries being registered
 * beforehand. The finished dependency component is then handed to DaggerAnalyticsComponent, whose
 * result serves as the AnalyticsProvider. The companion's factory property refers to the same
 * singleton factory object.
 */
package com.velvabex.analytics.component

import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.ContextDependency
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.analytics.di.AnalyticsRepositoryProvider

internal interface AnalyticsComponent : AnalyticsProvider {

    interface AnalyticsComponentDependencies : AnalyticsDependencies

    object AnalyticsComponentFactory {

        fun build(): AnalyticsComponent {

            val dependencyComponent = DaggerAnalyticsDependencyComponent.builder()
                    .setCoreModule(GlobalComponentRegistry.get(ContextDependency::class.java))
                    .setPreferencesModule(GlobalComponentRegistry.get(CoreDependencies::class.java))
                    .setNetworkModule(GlobalComponentRegistry.get(PreferenceDependencies::class.java))
                    .setApiModule(GlobalComponentRegistry.get(AnalyticsRepositoryProvider::class.java))
                    .setProfileModule(GlobalComponentRegistry.get(ProfileDependencies::class.java))
                    .build()
            return DaggerAnalyticsComponent.builder()
                    .setModule(dependencyComponent)
                    .build()
        }
    }

    companion object {
        val factory: AnalyticsComponentFactory = AnalyticsComponentFactory
    }
}
