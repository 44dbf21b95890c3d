/*
 * Builds the injector for SharePostScreen from ten providers. Three of them (context, navigator
 * and window bounds) belong to the given context; the other seven (goods, analytics, network,
 * core, profile, search and chat) are shared through GlobalComponentRegistry. buildComponent
 * resolves each one with the same lookup-or-create steps and hands them to a generated
 * GoodsComponentDependencies builder, and create passes the result to the generated
 * ShareOfferMerchantComponent. The registries are the ones the other screen components use, so
 * instances created here are reused by them and the other way round. A factory must be registered
 * for the context first, since each context-scoped miss needs it.
 */
package com.velvabex.goods.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.NetworkDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.goods.presentation.dependencies.SearchDependencies
import com.velvabex.goods.presentation.view.screens.SharePostScreen
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.search.di.SearchComponentProvider
import java.util.WeakHashMap

interface ShareOfferMerchantComponent : Component {
    fun inject(view: SharePostScreen)

    interface ShareOfferMerchantSubcomponent : SearchDependencies

    companion object {
        // Context-scoped components are cached per context and created by its factory on first use;
        // global components are created once by the global factory and shared.
        private fun buildComponent(context: Context): SearchDependencies {
            // The built dependencies are returned as SearchDependencies, the type that create
            // passes to goodsDependencies on the outer builder.
            val builder = DaggerGoodsComponentDependencies.builder()

            // Example: a context already used by ReceiptComponent has its context, navigator and
            // window-bounds providers cached, so all three context-scoped blocks here are hits and
            // the context's factory is never called.
            var contextProvider = ActivityComponentRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // A context with no factory, or a factory that returns null for this class, ends
                // in throwIllegalArgument with the same message for both cases.
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created only if no earlier provider for this context made
                // it. Later blocks in this method find it and only add their entry.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            builder.baseDependenciesA(contextProvider)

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
            builder.navigatorProvider(navigatorProvider)

            // Global keys are checked with containsKey before creating, so the first of these
            // components to need GoodsProvider fixes the instance that every later one receives
            // from the registry.
            if (!GlobalComponentRegistry.components.containsKey(GoodsProvider::class.java)) {
                GlobalComponentRegistry.components[GoodsProvider::class.java] =
                    GlobalComponentRegistry.factory.create(GoodsProvider::class.java)
            }
            builder.goodsDependencies(GlobalComponentRegistry.components[GoodsProvider::class.java] as GoodsProvider?)

            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.analyticsModule(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)

            if (!GlobalComponentRegistry.components.containsKey(NetworkDependencies::class.java)) {
                GlobalComponentRegistry.components[NetworkDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(NetworkDependencies::class.java)
            }
            builder.networkDependencies(GlobalComponentRegistry.components[NetworkDependencies::class.java] as NetworkDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.coreDependencies(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.profileDependencies(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)

            // Among the components shown, only this one requests SearchComponentProvider. Unless
            // something else already stored it, the first share screen built is the one that makes
            // the factory create it.
            if (!GlobalComponentRegistry.components.containsKey(SearchComponentProvider::class.java)) {
                GlobalComponentRegistry.components[SearchComponentProvider::class.java] =
                    GlobalComponentRegistry.factory.create(SearchComponentProvider::class.java)
            }
            builder.searchComponentProvider(GlobalComponentRegistry.components[SearchComponentProvider::class.java] as SearchComponentProvider?)

            if (!GlobalComponentRegistry.components.containsKey(ChatProvider::class.java)) {
                GlobalComponentRegistry.components[ChatProvider::class.java] =
                    GlobalComponentRegistry.factory.create(ChatProvider::class.java)
            }
            builder.chatProvider(GlobalComponentRegistry.components[ChatProvider::class.java] as ChatProvider?)

            // Window bounds are per context. Two different contexts each get their own
            // WindowBoundsProvider, while the seven global entries above are the same for both.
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
            builder.baseComponentModule(windowBoundsProvider)

            // build runs only after every provider is resolved. A failed context lookup stops the
            // method before this point, so no partly filled dependencies object is returned.
            return builder.build()
        }

        /**
         * Each call builds a new outer component, and nothing here caches it. Only the providers
         * inside come from the registries and are shared across calls.
         */
        fun create(context: Context): ShareOfferMerchantComponent {
            return DaggerShareOfferMerchantComponent.builder()
                .goodsDependencies(buildComponent(context))
                .build()
        }
    }
}
