/*
 * Builds the injector for ReceiptView from twelve providers. Four of them (context, navigator,
 * permission and window bounds) belong to the given context; the other eight (core, preference,
 * analytics, network, location repository, chat, profile and goods) are shared through
 * GlobalComponentRegistry. buildComponent fetches or creates each one, registers new ones in the
 * matching registry and passes them to ScreenDependencyComponentImpl's builder, and create feeds
 * the result to GoodsScreenComponentImpl. The registries are shared with MerchantInfoComponent and
 * ShareOfferMerchantComponent, so an instance created by any of them is reused by the others for
 * the same context or key.
 */
package com.velvabex.goods.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.goods.presentation.dependencies.LocationDependencies
import com.velvabex.goods.presentation.view.screens.ReceiptView
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface ReceiptComponent : Component {
    fun inject(view: ReceiptView)

    interface ReceiptSubcomponent: LocationDependencies

    companion object {
        // Context-scoped components are cached per context and created by its factory on first use;
        // global components are created once by the global factory and shared.
        private fun buildComponent(context: Context): ReceiptSubcomponent {
            val builder = ScreenDependencyComponentImpl.builder()

            // A hit returns the cached provider without calling the factory. The nullable cast
            // throws ClassCastException if the entry under this key is of another type.
            var contextProvider = ActivityComponentRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // On a miss the context's factory is required. A context with no factory, or a
                // factory that returns null for this class, ends in throwIllegalArgument with the
                // same message, and the builder is then never built.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // Whichever context-scoped provider is created first for a context creates its
                // map. Every later block, here or in the other components, finds that map and only
                // adds its own entry.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            builder.setContextDependencies(contextProvider)

            var navigatorProvider = ActivityComponentRegistry.components[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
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
            builder.setNavigatorDependencies(navigatorProvider)

            // Example: if an earlier call for this context cached the context and navigator
            // providers but not the permission component, only this block calls the factory, and
            // the new component is stored beside the two older entries.
            var permissionComponent = ActivityComponentRegistry.components[context]?.get(PermissionComponent::class.java) as PermissionComponent?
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
            builder.setPermissionDependencies(permissionComponent)

            // Each global dependency is created on first need. The caller that finds the key
            // absent stores the factory's result, and later callers, from this or the other
            // components, read that stored object instead of creating another.
            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            // The value is always read back from the registry, not from a local, so an entry
            // stored by an earlier caller and one created just now reach the builder the same way.
            builder.setBaseDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(PreferenceDependencies::class.java)) {
                GlobalComponentRegistry.components[PreferenceDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(PreferenceDependencies::class.java)
            }
            builder.setConfigDependencies(GlobalComponentRegistry.components[PreferenceDependencies::class.java] as PreferenceDependencies?)

            // Example: if MerchantInfoComponent was built first, the analytics and location
            // repository keys are already present, so during this call only the other six global
            // keys can need the factory.
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsDependencies(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)

            // The network, repository, chat, profile and goods blocks follow the same check, store
            // and read steps, each under its own class key, so their order does not affect which
            // instance a key ends up holding.
            if (!GlobalComponentRegistry.components.containsKey(NetworkDependencies::class.java)) {
                GlobalComponentRegistry.components[NetworkDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(NetworkDependencies::class.java)
            }
            builder.setNetworkDependencies(GlobalComponentRegistry.components[NetworkDependencies::class.java] as NetworkDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.create(RepositoryProvider::class.java)
            }
            builder.setLocationProviderDependencies(GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider?)

            if (!GlobalComponentRegistry.components.containsKey(ChatProvider::class.java)) {
                GlobalComponentRegistry.components[ChatProvider::class.java] =
                    GlobalComponentRegistry.factory.create(ChatProvider::class.java)
            }
            builder.setChatDependencies(GlobalComponentRegistry.components[ChatProvider::class.java] as ChatProvider?)

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileDependencies(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(GoodsProvider::class.java)) {
                GlobalComponentRegistry.components[GoodsProvider::class.java] =
                    GlobalComponentRegistry.factory.create(GoodsProvider::class.java)
            }
            builder.setGoodsDependencies(GlobalComponentRegistry.components[GoodsProvider::class.java] as GoodsProvider?)

            // Window bounds are resolved last but, like the first three providers, come from the
            // per-context map. Two different contexts therefore each get their own
            // WindowBoundsProvider, while both share the eight global entries above.
            var windowBoundsProvider = ActivityComponentRegistry.components[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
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
            builder.setViewDependencies(windowBoundsProvider)

            // build runs only after all twelve providers are resolved. Any failed lookup above
            // stops the method before this point, so no partly filled dependency component is
            // returned.
            return builder.build()
        }

        /**
         * All registry lookups and creations happen inside buildComponent before the outer builder
         * runs, and each call returns a new outer component that holds the cached providers.
         */
        fun create(context: Context): ReceiptComponent {
            return GoodsScreenComponentImpl.builder()
                .setGoodsScreenDependencies(buildComponent(context))
                .build()
        }
    }
}
