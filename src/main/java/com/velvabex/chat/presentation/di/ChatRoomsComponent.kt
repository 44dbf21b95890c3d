/*
 * Builds the Dagger graph that injects ChatRoomsFragment. buildComponent first assembles a
 * dependency component from ten providers and hands it to the DaggerChatComponent builder. Five of
 * the providers are activity-scoped. Each is read from the per-context cache in
 * ActivityComponentRegistry, or on a miss it is created by the factory registered for that context
 * and stored back. The other five are kept in GlobalComponentRegistry.instancesByClass and are
 * created only when absent, so the context passed in must already have a factory registered for
 * any activity-scoped miss to succeed.
 */
package com.velvabex.chat.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.badge.BadgeComponentProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.chat.presentation.di2.ChatListComponent
import com.velvabex.chat.presentation.view.screens.ChatRoomsFragment
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

/**
 * Implemented by the component that buildComponent returns; a caller builds it from a Context and
 * then passes the fragment to inject.
 */
interface ChatRoomsComponent : Component {

    /**
     * Members-injection entry point that fills the fragment's injected fields from this graph.
     */
    fun inject(target: ChatRoomsFragment)

    /**
     * Adds nothing to ChatListComponent; it only types the dependency component built by
     * buildSubcomponent so that it can be passed to setChatScreenDependencies.
     */
    interface ChatRoomsSubcomponent : ChatListComponent

    companion object {

        /**
         * Each call builds a fresh component, but the providers behind it are shared. Two calls
         * with the same activity context reuse the cached activity-scoped instances, and global
         * instances are reused once stored.
         */
        fun buildComponent(context: Context): ChatRoomsComponent {
            val builder = DaggerChatComponent.builder()
            // The subcomponent is fully built first, so a missing factory fails here before the
            // chat component builder is ever built.
            builder.setChatScreenDependencies(buildSubcomponent(context))
            return builder.build()
        }

        // Activity-scoped components are cached per context, global ones once per class.
        private fun buildSubcomponent(context: Context): ChatRoomsSubcomponent {
            // One setter per provider follows, and build() runs only after all ten have been set.
            val builder = ChatDependenciesComponent.builder()

            val mapComponent = ActivityComponentRegistry
            // The outer map is keyed by the Context itself and the inner map by provider class; a
            // missing entry at either level yields null and falls through to creation.
            var navigatorProvider = mapComponent.componentsByActivity[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // A miss requires a factory registered for this exact context. For example, a
                // context that was never registered throws here instead of creating anything.
                val componentFactory = mapComponent.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")

                // A null result from the factory is handled the same way as a missing factory.
                val localRef = componentFactory.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")

                // The first provider stored for a context creates its inner WeakHashMap keyed by
                // class, and later providers for that context reuse it.
                if (!mapComponent.componentsByActivity.containsKey(context)) {
                    mapComponent.componentsByActivity.put(context, WeakHashMap<Class<*>, Any>())
                }
                mapComponent.componentsByActivity[context]?.put(NavigatorProvider::class.java, localRef)
                // The cast throws ClassCastException if the factory returned some other type.
                navigatorProvider = localRef as NavigatorProvider
            }
            builder.setNavigatorProvider(navigatorProvider)

            // ContextProvider follows the same lookup-or-create sequence. Because the steps run in
            // order, if a later provider fails, the ones cached before it stay in the registry.
            val mapComponent1 = ActivityComponentRegistry
            var contextProvider = mapComponent1.componentsByActivity[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                val componentFactory = mapComponent1.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")

                val localRef = componentFactory.createComponent(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")

                if (!mapComponent1.componentsByActivity.containsKey(context)) {
                    mapComponent1.componentsByActivity.put(context, WeakHashMap<Class<*>, Any>())
                }
                mapComponent1.componentsByActivity[context]?.put(ContextProvider::class.java, localRef)
                contextProvider = localRef as ContextProvider
            }
            builder.setContextProvider(contextProvider)

            val mapComponent2 = ActivityComponentRegistry
            var routerProvider = mapComponent2.componentsByActivity[context]?.get(RouterProvider::class.java) as RouterProvider?
            if (routerProvider == null) {
                val componentFactory = mapComponent2.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")

                val localRef = componentFactory.createComponent(RouterProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")

                if (!mapComponent2.componentsByActivity.containsKey(context)) {
                    mapComponent2.componentsByActivity.put(context, WeakHashMap<Class<*>, Any>())
                }
                mapComponent2.componentsByActivity[context]?.put(RouterProvider::class.java, localRef)
                routerProvider = localRef as RouterProvider
            }
            builder.setRouterProvider(routerProvider)

            val mapComponent3 = ActivityComponentRegistry
            var badgeComponentProvider = mapComponent3.componentsByActivity[context]?.get(BadgeComponentProvider::class.java) as BadgeComponentProvider?
            if (badgeComponentProvider == null) {
                val componentFactory = mapComponent3.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")

                val localRef = componentFactory.createComponent(BadgeComponentProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")

                if (!mapComponent3.componentsByActivity.containsKey(context)) {
                    mapComponent3.componentsByActivity.put(context, WeakHashMap<Class<*>, Any>())
                }
                mapComponent3.componentsByActivity[context]?.put(BadgeComponentProvider::class.java, localRef)
                badgeComponentProvider = localRef as BadgeComponentProvider
            }
            builder.setBadgeComponentProvider(badgeComponentProvider)

            // Global providers follow a different rule. instancesByClass is keyed only by class,
            // so the first call from any context creates the instance, and later calls from any
            // context receive that same one.
            val mapComponent4 = GlobalComponentRegistry
            if (!mapComponent4.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                // Presence is tested with containsKey, so a stored null still counts as present
                // and is not recreated.
                mapComponent4.instancesByClass.put(AnalyticsProvider::class.java, mapComponent4.factory.createComponent(AnalyticsProvider::class.java))
            }
            // The cast to a non-null type throws if the stored value is null or of another type.
            builder.setAnalyticsProvider(mapComponent4.instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider)

            val mapComponent5 = GlobalComponentRegistry
            if (!mapComponent5.instancesByClass.containsKey(PreferenceDependencies::class.java)) {
                mapComponent5.instancesByClass.put(PreferenceDependencies::class.java, mapComponent5.factory.createComponent(PreferenceDependencies::class.java))
            }
            builder.setPreferenceDependencies(mapComponent5.instancesByClass[PreferenceDependencies::class.java] as PreferenceDependencies)

            val mapComponent6 = GlobalComponentRegistry
            if (!mapComponent6.instancesByClass.containsKey(ChatProvider::class.java)) {
                mapComponent6.instancesByClass.put(ChatProvider::class.java, mapComponent6.factory.createComponent(ChatProvider::class.java))
            }
            builder.setChatProvider(mapComponent6.instancesByClass[ChatProvider::class.java] as ChatProvider)

            val mapComponent7 = GlobalComponentRegistry
            if (!mapComponent7.instancesByClass.containsKey(CoreDependencies::class.java)) {
                mapComponent7.instancesByClass.put(CoreDependencies::class.java, mapComponent7.factory.createComponent(CoreDependencies::class.java))
            }
            builder.setCoreDependencies(mapComponent7.instancesByClass[CoreDependencies::class.java] as CoreDependencies)

            val mapComponent8 = GlobalComponentRegistry
            if (!mapComponent8.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                mapComponent8.instancesByClass.put(ProfileDependencies::class.java, mapComponent8.factory.createComponent(ProfileDependencies::class.java))
            }
            builder.setProfileDependencies(mapComponent8.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies)

            // WindowBoundsProvider is activity-scoped, so its lookup uses the per-context cache
            // and needs this context's factory.
            val mapComponent9 = ActivityComponentRegistry
            var windowBoundsProvider = mapComponent9.componentsByActivity[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val componentFactory = mapComponent9.factoriesByActivity[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")

                val localRef = componentFactory.createComponent(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")

                if (!mapComponent9.componentsByActivity.containsKey(context)) {
                    mapComponent9.componentsByActivity.put(context, WeakHashMap<Class<*>, Any>())
                }
                mapComponent9.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, localRef)
                windowBoundsProvider = localRef as WindowBoundsProvider
            }
            builder.setWindowBoundsProvider(windowBoundsProvider)

            // This is built last, once all five activity-scoped and five global providers are set,
            // and buildComponent passes the result on.
            return builder.build()
        }
    }

}
