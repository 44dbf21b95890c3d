/*
 * Builds the dependency graph used to inject the avatar screen's controller. create passes the
 * Context to createDependencies. That method reads or creates three per-context sets
 * (ContextProvider, NavigatorProvider, PermissionComponent) in ActivityComponentRegistry and seven
 * process-wide sets in GlobalComponentRegistry, hands each to AuthComponentImpl2's builder and
 * builds it. AuthViewComponent's builder then wraps that result. Both registries are shared with
 * the other screen components in this package, so whichever screen is built first creates an entry
 * and later ones reuse it.
 */
package com.velvabex.auth.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.auth.di.AuthComponentProvider
import com.velvabex.auth.presentation.di.ContextScreenDependencies
import com.velvabex.auth.presentation.component2.NavigationComponentParent
import com.velvabex.auth.presentation.onboarding.EnterAvatarController
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.media.di.MediaProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface EnterAvatarComponent : Component {

    fun inject(controller: EnterAvatarController)

    companion object {

        // Activity-scoped components are cached per context and created by its factory on first use;
        // global ones are cached per class.
        private fun createDependencies(context: Context): Builder {
            // Every setter below must run before build(), which turns the collected sets into the
            // Builder this method returns.
            val builder: AuthComponentImpl2.AuthComponentBuilder = AuthComponentImpl2.builder()
            // The safe call and nullable cast give null in two cases: the context has no inner map
            // yet, or its map lacks a ContextProvider. Either case falls into the creation branch.
            var contextProvider = ActivityComponentRegistry.components()[context]
                ?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // Without a factory registered for this exact context, no per-context set can be
                // made, so the call ends in throwIllegalArgument before anything is stored.
                val factory = ActivityComponentRegistry.factories()[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // A factory that returns null for this class ends the call the same way, and
                // nothing is cached for it.
                val component = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The inner map must exist before the put below. That put goes through a safe
                // call, so on a missing map it would do nothing, and every later create for this
                // context would ask the factory again.
                if (!ActivityComponentRegistry.components().containsKey(context)) {
                    ActivityComponentRegistry.components()[context] = WeakHashMap()
                }
                // Example: on the first create for a new activity context, the lookup above is
                // null, the factory builds the provider and it is stored here. A second create
                // with the same context finds it and skips the factory.
                ActivityComponentRegistry.components()[context]?.put(ContextProvider::class.java, component)
                // The non-null cast throws ClassCastException if the factory returned an object
                // that is not a ContextProvider.
                contextProvider = component as ContextProvider
            }
            builder.setAppDependencies(contextProvider)
            // Same lookup-or-create steps as above, keyed by NavigatorProvider. The other screen
            // components here read and fill this same per-context entry.
            var navigatorProvider = ActivityComponentRegistry.components()[context]
                ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val factory = ActivityComponentRegistry.factories()[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components().containsKey(context)) {
                    ActivityComponentRegistry.components()[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components()[context]?.put(NavigatorProvider::class.java, component)
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigatorDependencies(navigatorProvider)
            // PermissionComponent is the last per-context set, so any factory failure in this
            // method happens before the global registry is touched.
            var permissionComponent = ActivityComponentRegistry.components()[context]
                ?.get(PermissionComponent::class.java) as PermissionComponent?
            if (permissionComponent == null) {
                val factory = ActivityComponentRegistry.factories()[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val component = factory.create(PermissionComponent::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components().containsKey(context)) {
                    ActivityComponentRegistry.components()[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components()[context]?.put(PermissionComponent::class.java, component)
                permissionComponent = component as PermissionComponent
            }
            builder.setLocationDependencies(permissionComponent)
            // Global sets are keyed only by class, not by context. The first screen component that
            // needs ProfileDependencies creates it through the global factory, and later calls in
            // any of these components read that stored entry.
            if (!GlobalComponentRegistry.components().containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components()[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory().create(ProfileDependencies::class.java)
            }
            // The nullable cast passes whatever the entry holds to the setter, including null, and
            // throws only for an object of another type.
            builder.setProfileDependencies(
                GlobalComponentRegistry.components()[ProfileDependencies::class.java] as ProfileDependencies?
            )
            if (!GlobalComponentRegistry.components().containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components()[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory().create(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsDependencies(
                GlobalComponentRegistry.components()[AnalyticsProvider::class.java] as AnalyticsProvider?
            )
            if (!GlobalComponentRegistry.components().containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components()[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory().create(CoreDependencies::class.java)
            }
            builder.setBaseDependencies(
                GlobalComponentRegistry.components()[CoreDependencies::class.java] as CoreDependencies?
            )
            if (!GlobalComponentRegistry.components().containsKey(MediaProvider::class.java)) {
                GlobalComponentRegistry.components()[MediaProvider::class.java] =
                    GlobalComponentRegistry.factory().create(MediaProvider::class.java)
            }
            builder.setMediaDependencies(
                GlobalComponentRegistry.components()[MediaProvider::class.java] as MediaProvider?
            )
            if (!GlobalComponentRegistry.components().containsKey(NavigationComponentParent::class.java)) {
                GlobalComponentRegistry.components()[NavigationComponentParent::class.java] =
                    GlobalComponentRegistry.factory().create(NavigationComponentParent::class.java)
            }
            builder.setPresentationDependencies(
                GlobalComponentRegistry.components()[NavigationComponentParent::class.java] as NavigationComponentParent?
            )
            if (!GlobalComponentRegistry.components().containsKey(PreferenceDependencies::class.java)) {
                GlobalComponentRegistry.components()[PreferenceDependencies::class.java] =
                    GlobalComponentRegistry.factory().create(PreferenceDependencies::class.java)
            }
            builder.setBaseUtilsDependencies(
                GlobalComponentRegistry.components()[PreferenceDependencies::class.java] as PreferenceDependencies?
            )
            if (!GlobalComponentRegistry.components().containsKey(AuthComponentProvider::class.java)) {
                GlobalComponentRegistry.components()[AuthComponentProvider::class.java] =
                    GlobalComponentRegistry.factory().create(AuthComponentProvider::class.java)
            }
            builder.setAuthDependencies(
                GlobalComponentRegistry.components()[AuthComponentProvider::class.java] as AuthComponentProvider?
            )
            return builder.build()
        }

        // The lock is this companion object, so it serializes only calls to this create.
        // createDependencies is private and runs inside that lock.
        @Synchronized
        fun create(context: Context): EnterAvatarComponent {
            val builder: AuthViewComponent.Builder = AuthViewComponent.builder()
            // All registry work finishes inside createDependencies before the returned component
            // is built.
            builder.setComponent(createDependencies(context))
            return builder.build()
        }
    }

    /**
     * Contract that createDependencies returns; it declares nothing beyond
     * ContextScreenDependencies.
     */
    interface Builder : ContextScreenDependencies
}
