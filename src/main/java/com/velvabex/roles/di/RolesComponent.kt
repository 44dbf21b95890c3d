/*
 * Builds the Dagger graph for the roles screen from dependencies cached in two registries. create
 * wraps a dependency component that buildComponent assembles from two sources: per-activity
 * providers (navigator and window bounds) looked up by the given context, and process-wide
 * profile, core and analytics instances. Each provider is created at most once per key and then
 * cached, so later calls for the same context reuse it. A component factory must be registered for
 * the activity before create is called, or building stops at throwIllegalArgument.
 */
package com.velvabex.roles.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.roles.presentation.view.screen.RolesScreen
import com.velvabex.roles.di.deps.RolesDependencies
import java.util.WeakHashMap

interface RolesComponent : Component {

    fun inject(screen: RolesScreen)

    interface RolesSubComponent : RolesDependencies

    companion object RolesComponentFactory {

        fun create(context: Context): RolesComponent {
            val component = DaggerRolesComponent.newBuilder()
                .component(buildComponent(context))
                .build()
            return component
        }

        private fun buildComponent(context: Context): RolesSubComponent {
            val componentBuilder = DaggerDependencyComponent.newBuilder()

            with(ActivityComponentRegistry) {
                // First looks for a navigator already cached for this context; the result is null
                // when the context has no entry or no navigator.
                var navigator = componentsByActivity[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
                if (navigator == null) {
                    // On a miss, the factory registered for this context makes one; with no
                    // factory for the context the build stops here.
                    val createdNavigator = factoriesByActivity[context]
                        ?.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                    // The inner map is created only when absent, so other providers already cached
                    // for this context are kept.
                    if (!componentsByActivity.containsKey(context)) {
                        componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByActivity[context]?.put(NavigatorProvider::class.java, createdNavigator)
                    navigator = createdNavigator as NavigatorProvider
                }
                componentBuilder.setNavigatorDependency(navigator)
            }
            with(GlobalComponentRegistry) {
                // Global instances are keyed by interface class and created on first use only, so
                // later roles graphs reuse the same profile, core and analytics objects.
                if (!instancesByClass.containsKey(ProfileDependencies::class.java)) {
                    instancesByClass[ProfileDependencies::class.java] = factory.createComponent(ProfileDependencies::class.java)
                }
                componentBuilder.setProfileDependency(instancesByClass[ProfileDependencies::class.java] as ProfileDependencies)
                if (!instancesByClass.containsKey(CoreDependencies::class.java)) {
                    instancesByClass[CoreDependencies::class.java] = factory.createComponent(CoreDependencies::class.java)
                }
                componentBuilder.setBaseDependency(instancesByClass[CoreDependencies::class.java] as CoreDependencies)
                if (!instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                    instancesByClass[AnalyticsProvider::class.java] = factory.createComponent(AnalyticsProvider::class.java)
                }
                componentBuilder.setAnalyticsDependency(instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider)
            }
            with(ActivityComponentRegistry) {
                var windowBoundsDispatcherProvider = componentsByActivity[context]?.get(
                    WindowBoundsProvider::class.java
                ) as WindowBoundsProvider?
                if (windowBoundsDispatcherProvider == null) {
                    val createdProvider = factoriesByActivity[context]
                        ?.createComponent(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                    if (!componentsByActivity.containsKey(context)) {
                        componentsByActivity[context] = WeakHashMap()
                    }
                    componentsByActivity[context]?.put(WindowBoundsProvider::class.java, createdProvider)
                    windowBoundsDispatcherProvider = createdProvider as WindowBoundsProvider
                }
                // The window-bounds provider goes into setCoreDependency, while CoreDependencies
                // went into setBaseDependency above.
                componentBuilder.setCoreDependency(windowBoundsDispatcherProvider)
            }
            val dependencyComponent = componentBuilder.build()
            return dependencyComponent
        }
    }
}
