/*
 * Assembles the injector for Top100TemplesFragment. create calls buildComponent, which fills a
 * Top100TemplesDependencies builder with eight dependencies: context, navigator and window-bounds
 * providers come from ActivityComponentRegistry entries keyed by the given Context, while the
 * core, profile, container, analytics and preference dependencies come from
 * GlobalComponentRegistry. Any missing instance is created through the matching registry's factory
 * and cached there before use, so repeated calls with the same Context reuse what was cached. The
 * per-activity factory for the Context has to be registered before create is called. The built
 * dependencies become the module of the returned component.
 */
package com.velvabex.g.a.top100temples.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.container.di3.ContainerDependencies as ContainerModuleDependencies
import com.velvabex.temple.presentation.injection.Top100TemplesFragment
import java.util.WeakHashMap

interface Top100TemplesComponent2 : Component {

    /**
     * Top100TemplesFragment is the only injection target this component declares.
     */
    fun inject(fragment: Top100TemplesFragment)

    /**
     * buildComponent returns its built dependencies as this type, and create installs them as the
     * module of Top100TemplesComponent.
     */
    interface Builder : ContainerModuleDependencies

    companion object ComponentFactory {

        // Resolves each dependency from the activity-scoped or the global registry
        private fun buildComponent(context: Context): Builder {
            val builder = Top100TemplesDependencies.builder()
            // Reused for the three per-activity lookups; each block leaves the resolved provider
            // in it right before the cast.
            var instance: Any?
            val registry = ActivityComponentRegistry.instance
            val globalRegistry = GlobalComponentRegistry.instance
            var activityMap: MutableMap<Class<*>, Any?>?

            instance = registry.componentsByActivity[context]?.get(ContextProvider::class.java)
            // On a cache miss the activity's factory creates the provider; with no factory
            // registered for this Context, the elvis passes "Init ComponentFactory first" to
            // throwIllegalArgument.
            if (instance == null) {
                instance = registry.factoriesByActivity[context]?.createComponent(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-activity map is created on first use, so the new provider can be cached
                // for later calls with the same Context.
                if (!registry.componentsByActivity.containsKey(context)) {
                    registry.componentsByActivity[context] = WeakHashMap()
                }
                activityMap = registry.componentsByActivity[context]
                activityMap?.put(ContextProvider::class.java, instance)
            }
            builder.contextProvider(instance as ContextProvider)

            instance = registry.componentsByActivity[context]?.get(NavigatorProvider::class.java)
            if (instance == null) {
                instance = registry.factoriesByActivity[context]?.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!registry.componentsByActivity.containsKey(context)) {
                    registry.componentsByActivity[context] = WeakHashMap()
                }
                activityMap = registry.componentsByActivity[context]
                activityMap?.put(NavigatorProvider::class.java, instance)
            }
            builder.navigatorProvider(instance as NavigatorProvider)

            // containsKey tests only for the key, so an entry already cached as null is not
            // recreated, and the nullable cast hands that null to the builder.
            if (!globalRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                // Created once through the global factory and kept for later builds, unlike the
                // per-activity providers.
                globalRegistry.instancesByClass[CoreDependencies::class.java] = globalRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            builder.coreDependencies(globalRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?)

            if (!globalRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                globalRegistry.instancesByClass[ProfileDependencies::class.java] = globalRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            builder.profileDependencies(globalRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?)

            if (!globalRegistry.instancesByClass.containsKey(ContainerDependencies::class.java)) {
                globalRegistry.instancesByClass[ContainerDependencies::class.java] = globalRegistry.factory.createComponent(ContainerDependencies::class.java)
            }
            builder.containerDependencies(globalRegistry.instancesByClass[ContainerDependencies::class.java] as ContainerDependencies?)

            if (!globalRegistry.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                globalRegistry.instancesByClass[AnalyticsProvider::class.java] = globalRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            builder.analyticsProvider(globalRegistry.instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider?)

            if (!globalRegistry.instancesByClass.containsKey(PreferenceDependencies::class.java)) {
                globalRegistry.instancesByClass[PreferenceDependencies::class.java] = globalRegistry.factory.createComponent(PreferenceDependencies::class.java)
            }
            builder.preferenceDependencies(globalRegistry.instancesByClass[PreferenceDependencies::class.java] as PreferenceDependencies?)

            // Same lookup, create and cache sequence as for ContextProvider.
            instance = registry.componentsByActivity[context]?.get(WindowBoundsProvider::class.java)
            if (instance == null) {
                instance = registry.factoriesByActivity[context]?.createComponent(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!registry.componentsByActivity.containsKey(context)) {
                    registry.componentsByActivity[context] = WeakHashMap()
                }
                activityMap = registry.componentsByActivity[context]
                activityMap?.put(WindowBoundsProvider::class.java, instance)
            }
            builder.windowBoundsProvider(instance as WindowBoundsProvider)
            return builder.build()
        }

        /**
         * The outer builder comes from Top100TemplesComponent, not this interface, and its build()
         * result is returned as Top100TemplesComponent2.
         */
        fun create(context: Context): Top100TemplesComponent2 {
            val builder = Top100TemplesComponent.builder()
            builder.module(buildComponent(context))
            return builder.build()
        }
    }
}
