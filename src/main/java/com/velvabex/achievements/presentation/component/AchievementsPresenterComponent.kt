/*
 * Builds the injection graph for the achievements list of one activity. create assembles a
 * dependency component from a navigator provider, scoped to the activity context, and from three
 * app-wide providers (repository, core, analytics). It then passes that component to the outer
 * builder. The detail component uses the same registries and keys, so a provider created by either
 * one is reused by the other.
 */
package com.velvabex.achievements.presentation.component

import android.content.Context
import com.velvabex.achievements.di.AchievementsRepositoryProvider
import com.velvabex.achievements.presentation.di.AchievementListComponent
import com.velvabex.achievements.presentation.injector.AchievementsFragment
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component as BaseComponent
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.navigator.provider.NavigatorProvider
import java.util.WeakHashMap

interface AchievementsPresenterComponent : BaseComponent {

    fun inject(listFragment: AchievementsFragment)

    interface PresenterSubcomponent : AchievementListComponent

    companion object AchievementsPresenterFactory {

        /**
         * Every call builds new component objects; only the registry entries persist from one call
         * to the next.
         */
        fun create(activityContext: Context): AchievementsPresenterComponent {
            val builder = DaggerAchievementsViewComponent.builder()
            builder.setComponent(buildComponent(activityContext))
            return builder.build()
        }

        private fun buildComponent(activityContext: Context): AchievementListComponent {
            // Activity-scoped components are cached per context and global ones per class;
            // a missing one is created by the registered factory and cached.
            val builder = DaggerAchievementsDependencyComponent.builder()

            // The navigator is resolved first. If the context has no cached navigator and no
            // registered factory, the build fails before any global provider is created.
            var navigatorProvider = ActivityComponentRegistry.components[activityContext]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val factory = ActivityComponentRegistry.factories[activityContext]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // An existing per-context map is kept, so providers the detail component already
                // cached for this activity stay available.
                if (!ActivityComponentRegistry.components.containsKey(activityContext)) {
                    ActivityComponentRegistry.components[activityContext] = WeakHashMap()
                }
                ActivityComponentRegistry.components[activityContext]?.put(NavigatorProvider::class.java, component)
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigatorComponent(navigatorProvider)

            // Because presence is tested with containsKey, a null created earlier stays cached and
            // is passed to the builder on every later call.
            if (!GlobalComponentRegistry.components.containsKey(AchievementsRepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[AchievementsRepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AchievementsRepositoryProvider::class.java)
            }
            builder.setAchievementsDependencies(
                GlobalComponentRegistry.components[AchievementsRepositoryProvider::class.java] as AchievementsRepositoryProvider?
            )

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setBaseComponent(
                GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?
            )

            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            // The nullable cast passes null through, but a cached entry of another type throws
            // ClassCastException here.
            builder.setAnalyticsComponent(
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?
            )

            // Returned only after all four dependencies are set; a failed lookup throws before
            // this point.
            return builder.build()
        }
    }
}
