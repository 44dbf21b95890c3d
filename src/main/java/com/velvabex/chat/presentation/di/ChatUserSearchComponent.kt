/*
 * Assembles the component that injects UserSearchFragment. createComponent first calls
 * buildComponent, which gathers navigator, context, router and window-bounds providers from the
 * per-context registry and analytics, chat, search, core and profile dependencies from the
 * process-wide registry, and feeds them all into a search-component builder. That built component
 * then becomes the single dependency of an outer builder. Both registries are shared objects, so
 * instances cached here are the same ones any later caller finds for this context or process. A
 * ComponentFactory must be registered for the context before the first call that needs an uncached
 * provider.
 */
package com.velvabex.chat.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.ComponentFactory
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.chat.presentation.di2.ChatSearchComponent
import com.velvabex.chat.presentation.view.screens.UserSearchFragment
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.search.di.SearchComponentProvider
import java.util.WeakHashMap

interface ChatUserSearchComponent : Component {

    fun inject(fragment: UserSearchFragment)

    /**
     * Adds no members to ChatSearchComponent; it serves as buildComponent's return type.
     */
    interface ChatUserSearchSubcomponent : ChatSearchComponent

    companion object ChatUserSearchProvider {

        // Activity-scoped dependencies are cached per context and created by the context's factory on first use;
        // global dependencies are cached per class.
        private fun buildComponent(context: Context): ChatUserSearchSubcomponent {
            // The builder starts empty, and each setter below supplies one dependency before build
            // is called.
            val builder = DaggerChatSearchComponent.builder()
            val activityRegistry = ActivityComponentRegistry
            val globalRegistry = GlobalComponentRegistry
            // Reads the context's cached map and takes its NavigatorProvider entry; a missing map,
            // a missing key or a stored null all give null and lead into the creation branch.
            var navigatorProvider = (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // The context's factory is needed only on a cache miss; if none is registered,
                // throwIllegalArgument ends the whole build.
                val componentFactory = activityRegistry.factoriesByActivity[context] as ComponentFactory?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // A null from the factory reports the same message as a missing factory, so the
                // message alone does not tell the two cases apart.
                val component = componentFactory.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created lazily; without this step the safe-call put below
                // would find no map and cache nothing, so the next build would create the provider
                // again.
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)?.put(NavigatorProvider::class.java, component)
                // The object is stored before this cast, and the cached lookup casts the same way,
                // so later builds for this context receive this same instance.
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigatorProvider(navigatorProvider)
            // Same lookup-or-create sequence, keyed by ContextProvider; if it throws here, the
            // navigator entry created above stays cached.
            var contextProvider = (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)
                    ?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                val componentFactory = activityRegistry.factoriesByActivity[context] as ComponentFactory?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = componentFactory.createComponent(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)?.put(ContextProvider::class.java, component)
                contextProvider = component as ContextProvider
            }
            builder.setContextProvider(contextProvider)
            // Same sequence for RouterProvider.
            var routerProvider = (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)
                    ?.get(RouterProvider::class.java) as RouterProvider?
            if (routerProvider == null) {
                val componentFactory = activityRegistry.factoriesByActivity[context] as ComponentFactory?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = componentFactory.createComponent(RouterProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)?.put(RouterProvider::class.java, component)
                routerProvider = component as RouterProvider
            }
            builder.setRouterProvider(routerProvider)
            // Global entries are tested with containsKey rather than for null, so once a key is
            // present, even if it maps to null, the factory is not called again and the stored
            // value is passed on as it is.
            if (!globalRegistry.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                globalRegistry.instancesByClass[AnalyticsProvider::class.java] = globalRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            // The nullable cast passes through whatever was stored, including null.
            builder.setAnalyticsProvider(globalRegistry.instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider?)
            if (!globalRegistry.instancesByClass.containsKey(ChatProvider::class.java)) {
                globalRegistry.instancesByClass[ChatProvider::class.java] = globalRegistry.factory.createComponent(ChatProvider::class.java)
            }
            builder.setChatProvider(globalRegistry.instancesByClass[ChatProvider::class.java] as ChatProvider?)
            if (!globalRegistry.instancesByClass.containsKey(SearchComponentProvider::class.java)) {
                globalRegistry.instancesByClass[SearchComponentProvider::class.java] = globalRegistry.factory.createComponent(SearchComponentProvider::class.java)
            }
            builder.setSearchComponentProvider(globalRegistry.instancesByClass[SearchComponentProvider::class.java] as SearchComponentProvider?)
            if (!globalRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                globalRegistry.instancesByClass[CoreDependencies::class.java] = globalRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            builder.setCoreDependencies(globalRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?)
            if (!globalRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                globalRegistry.instancesByClass[ProfileDependencies::class.java] = globalRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            builder.setProfileDependencies(globalRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?)
            // Window bounds are resolved after every global entry, so if this lookup misses and no
            // context factory is registered, the global instances created above remain cached even
            // though the build fails.
            var windowBoundsProvider = (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)
                    ?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val componentFactory = activityRegistry.factoriesByActivity[context] as ComponentFactory?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = componentFactory.createComponent(WindowBoundsProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)?.put(WindowBoundsProvider::class.java, component)
                windowBoundsProvider = component as WindowBoundsProvider
            }
            builder.setWindowBoundsProvider(windowBoundsProvider)
            return builder.build()
        }

        /**
         * Each call builds new component objects; only the providers held in the registries are
         * reused between calls.
         */
        fun createComponent(context: Context): ChatUserSearchComponent {
            val builder = DaggerChatProfileSearchComponent.builder()
            // The inner component is built completely first and handed over whole as the outer
            // component's dependency.
            builder.setChatSearchDependencies(buildComponent(context))
            return builder.build()
        }
    }
}
