/*
 * Builds the Dagger graph that injects NewcomerPageFragment. create(context) assembles a
 * NewcomerSubcomponent through DaggerNewcomerComponent_NewcomerSubcomponent and passes it to
 * SettingsScreenComponentImpl's builder. The context, navigator, permission and window bounds
 * providers come from ActivityComponentRegistry under the given context, and its factory makes
 * them only on a miss. AnalyticsProvider, FeedDependencies and CoreDependencies come from
 * GlobalComponentRegistry under the same create-if-absent rule. Because both registries are
 * shared, objects that other components cached for the same context or class are reused here
 * rather than rebuilt.
 */
package com.velvabex.settings.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.settings.presentation.di2.SettingsFeedDependencies
import com.velvabex.settings.presentation.view.screens.NewcomerPageFragment
import java.util.WeakHashMap

interface NewcomerComponent : Component {

    companion object FACTORY {

        /**
         * The context must have a factory registered unless every per-context provider is already
         * cached for it; otherwise building stops with throwIllegalArgument.
         */
        fun create(context: Context): NewcomerComponent {
            val builder = SettingsScreenComponentImpl.builder()
            builder.setSettingsComponent(buildComponent(context))
            return builder.build()
        }

        /**
         * Per-context lookups share one map per context with LinkAccountComponent: if
         * LinkAccountComponent.create(ctx) ran first, the context, navigator and window bounds
         * blocks here hit the cache and the factory makes only PermissionComponent.
         */
        private fun buildComponent(context: Context): NewcomerSubcomponent {
            val builder = DaggerNewcomerComponent_NewcomerSubcomponent.builder()
            // Activity components are cached per context; a missing factory means the registry was not set up
            var contextProvider =
                ActivityComponentRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // Reached only on a miss; a missing factory and a null create result both fail
                // with the same message.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The first provider stored for a new context installs its WeakHashMap here; later
                // blocks reuse it.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            builder.contextProvider(contextProvider)
            var navigatorProvider =
                ActivityComponentRegistry.components[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(NavigatorProvider::class.java, created)
                navigatorProvider = created as NavigatorProvider
            }
            builder.navigatorProvider(navigatorProvider)
            // No other shown component stores PermissionComponent, so the factory makes it on the
            // first build for each context.
            var permissionComponent =
                ActivityComponentRegistry.components[context]?.get(PermissionComponent::class.java) as PermissionComponent?
            if (permissionComponent == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(PermissionComponent::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(PermissionComponent::class.java, created)
                permissionComponent = created as PermissionComponent
            }
            builder.permissionComponent(permissionComponent)
            // Global dependencies are keyed by class alone and shared across components;
            // CoreDependencies below is the same object that BlockListComponent and
            // LinkAccountComponent read.
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.analyticsProvider(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider)
            if (!GlobalComponentRegistry.components.containsKey(FeedDependencies::class.java)) {
                GlobalComponentRegistry.components[FeedDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(FeedDependencies::class.java)
            }
            builder.feedDependencies(GlobalComponentRegistry.components[FeedDependencies::class.java] as FeedDependencies)
            // The cast throws if the registry holds null or another type under this key.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.coreDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies)
            // WindowBoundsProvider is requested last here but first in LinkAccountComponent;
            // because the cache is shared, a context gets the same instance whichever order runs
            // first.
            var windowBoundsProvider =
                ActivityComponentRegistry.components[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(WindowBoundsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(WindowBoundsProvider::class.java, created)
                windowBoundsProvider = created as WindowBoundsProvider
            }
            builder.windowBoundsProvider(windowBoundsProvider)
            return builder.build()
        }
    }

    /**
     * Injects the fragment from the graph that create(context) returns.
     */
    fun inject(fragment: NewcomerPageFragment)

    /**
     * Extends SettingsFeedDependencies; buildComponent returns this type, and create hands it to
     * SettingsScreenComponentImpl.
     */
    interface NewcomerSubcomponent : SettingsFeedDependencies
}
