/*
 * Builds the injector for MerchantInfoView from four providers: the context and navigator
 * providers belong to the given context, while the analytics and location repository providers are
 * shared through GlobalComponentRegistry. buildComponent fetches or creates each one and hands
 * them to a generated dependencies component, and create wraps that in the generated
 * MerchantInfoComponent. Context-scoped lookups need a factory already registered in
 * ActivityComponentRegistry for the context, while global ones use
 * GlobalComponentRegistry.factory.
 */
package com.velvabex.goods.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.goods.presentation.dependencies.ContextDependencies
import com.velvabex.goods.presentation.view.screens.MerchantInfoView
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import java.util.WeakHashMap

interface MerchantInfoComponent : Component {
    fun inject(view: MerchantInfoView)

    interface MerchantInfoSubcomponent : ContextDependencies

    companion object {
        // Context-scoped components are cached per context and created by its factory on first use;
        // global components are created once by the global factory and shared.
        private fun buildComponent(context: Context): MerchantInfoSubcomponent {
            val builder = DaggerDependenciesComponent.builder()

            // A hit returns the cached provider without calling the factory. The nullable cast
            // throws ClassCastException if the entry under this key is of another type.
            var contextProvider = ActivityComponentRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context map is created by whichever provider is made first for the
                // context. The navigator block below then finds it present and only adds its own
                // entry.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            builder.setAppComponent(contextProvider)

            // Example: a context whose ContextProvider is cached but whose NavigatorProvider is
            // not hits the lookup above and misses this one, so the factory is called once, for
            // the navigator only.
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
            builder.setNavigatorDependency(navigatorProvider)

            // Creation is decided by containsKey, not by a null check, so the first result stored
            // under a key is kept and read by every later caller. ReceiptComponent and
            // ShareOfferMerchantComponent read the same analytics and repository entries.
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsComponent(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)

            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.create(RepositoryProvider::class.java)
            }
            builder.setLocationComponent(GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider?)

            return builder.build()
        }

        /**
         * Each call builds a new component graph, but the providers inside it come from the
         * registries, so repeated calls for one context receive the same instances.
         */
        fun create(context: Context): MerchantInfoComponent {
            return DaggerMerchantInfoComponent.builder()
                .setComponent(buildComponent(context))
                .build()
        }
    }
}
