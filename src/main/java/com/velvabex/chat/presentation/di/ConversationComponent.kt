/*
 * Builds the component that injects ConversationScreen. buildComponent resolves context, router,
 * permission, navigator and window-bounds providers from the per-context registry, creating each
 * one with the context's ComponentFactory on first use. It also resolves chat, core, profile,
 * network and media dependencies from the process-wide registry and hands all ten to a
 * dependencies builder. createComponent then passes that result to an outer builder. Because the
 * registries are shared, a ContextProvider or RouterProvider created here is the same instance
 * that other code later finds for this context.
 */
package com.velvabex.chat.presentation.di

import android.content.Context
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.ComponentFactory
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.chat.presentation.di2.ChatFullComponent
import com.velvabex.chat.presentation.view.screens.ConversationScreen
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.media.di.MediaProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface ConversationComponent : Component {

    fun inject(screen: ConversationScreen)

    /**
     * Adds no members to ChatFullComponent; it serves as buildComponent's return type.
     */
    interface ConversationSubcomponent : ChatFullComponent

    companion object ConversationProvider {

        // Activity-scoped dependencies are cached per context and created by the context's factory on first use;
        // global dependencies are cached per class.
        private fun buildComponent(context: Context): ConversationSubcomponent {
            // Every setter below must be called before build; the order of the calls only fixes
            // which registry entries get created first.
            val builder = ChatDependenciesComponent2.builder()
            val activityRegistry = ActivityComponentRegistry
            val globalRegistry = GlobalComponentRegistry
            // ContextProvider is resolved first, so when it is not cached and no factory is
            // registered for this context, the build fails before any other registry entry is
            // touched.
            var contextProvider = (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)
                    ?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // The factory lookup happens only on a cache miss, so a context whose entries were
                // all cached earlier needs no factory at all.
                val componentFactory = activityRegistry.factoriesByActivity[context] as ComponentFactory?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // Missing factory and null factory result raise the same message.
                val component = componentFactory.createComponent(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // Creates the context's map on first use; otherwise the safe-call put would store
                // nothing and every build would create the provider again.
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)?.put(ContextProvider::class.java, component)
                // The instance is cached before this cast, and later lookups cast it the same way.
                contextProvider = component as ContextProvider
            }
            builder.setContextProvider(contextProvider)
            // Same lookup-or-create sequence for RouterProvider; a failure here leaves
            // ContextProvider already cached.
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
            // PermissionComponent is kept in the same per-context map, keyed by its class, so it
            // is created once per context just like the providers.
            var permissionComponent = (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)
                    ?.get(PermissionComponent::class.java) as PermissionComponent?
            if (permissionComponent == null) {
                val componentFactory = activityRegistry.factoriesByActivity[context] as ComponentFactory?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = componentFactory.createComponent(PermissionComponent::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)?.put(PermissionComponent::class.java, component)
                permissionComponent = component as PermissionComponent
            }
            builder.setPermissionComponent(permissionComponent)
            // containsKey decides creation, so a global key that is present but maps to null is
            // never created again and null is passed to the builder.
            if (!globalRegistry.instancesByClass.containsKey(ChatProvider::class.java)) {
                globalRegistry.instancesByClass[ChatProvider::class.java] = globalRegistry.factory.createComponent(ChatProvider::class.java)
            }
            builder.setChatProvider(globalRegistry.instancesByClass[ChatProvider::class.java] as ChatProvider?)
            if (!globalRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                globalRegistry.instancesByClass[CoreDependencies::class.java] = globalRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            builder.setCoreDependencies(globalRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?)
            if (!globalRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                globalRegistry.instancesByClass[ProfileDependencies::class.java] = globalRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            builder.setProfileDependencies(globalRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?)
            // Network and media dependencies follow the same rule: created once per process by the
            // global factory, then reused.
            if (!globalRegistry.instancesByClass.containsKey(NetworkDependencies::class.java)) {
                globalRegistry.instancesByClass[NetworkDependencies::class.java] = globalRegistry.factory.createComponent(NetworkDependencies::class.java)
            }
            builder.setNetworkDependencies(globalRegistry.instancesByClass[NetworkDependencies::class.java] as NetworkDependencies?)
            if (!globalRegistry.instancesByClass.containsKey(MediaProvider::class.java)) {
                globalRegistry.instancesByClass[MediaProvider::class.java] = globalRegistry.factory.createComponent(MediaProvider::class.java)
            }
            builder.setMediaProvider(globalRegistry.instancesByClass[MediaProvider::class.java] as MediaProvider?)
            // The navigator is resolved after all global entries, so a miss here that throws
            // leaves those global instances in place.
            var navigatorProvider = (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)
                    ?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                val componentFactory = activityRegistry.factoriesByActivity[context] as ComponentFactory?
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val component = componentFactory.createComponent(NavigatorProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!activityRegistry.componentsByActivity.containsKey(context)) {
                    activityRegistry.componentsByActivity[context] = WeakHashMap()
                }
                (activityRegistry.componentsByActivity[context] as WeakHashMap<Any, Any?>?)?.put(NavigatorProvider::class.java, component)
                navigatorProvider = component as NavigatorProvider
            }
            builder.setNavigatorProvider(navigatorProvider)
            // Same sequence for WindowBoundsProvider, the last per-context lookup.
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
         * Fails through throwIllegalArgument when any per-context entry is uncached and the
         * context has no factory, or when the factory returns null.
         */
        fun createComponent(context: Context): ConversationComponent {
            val builder = ChatScreenComponent.builder()
            // The dependencies component is built first and passed whole to the outer builder.
            builder.chatFullComponent(buildComponent(context))
            return builder.build()
        }
    }
}
