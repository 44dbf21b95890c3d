/*
 * Builds the dependency graph used to inject GoodsController. create passes the context to
 * buildComponent, which fills a GoodsComponentBridge builder with ten providers and returns the
 * built NewGoodsMarketScreenComponent, and create then wraps it in GoodsScreenComponent2. Four
 * providers (ContextProvider, NavigatorProvider, RouterProvider and WindowBoundsProvider) live in
 * ActivityComponentRegistry under the context, and the other six live in GlobalComponentRegistry
 * under their class. Both registries are also used by MerchantComponent and OfferComponent, so for
 * the providers they have in common, the same context yields the same instances across these
 * screens.
 */
package com.velvabex.goods.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.goods.presentation.dependencies.RouterDependencies
import com.velvabex.goods.presentation.view.screens.GoodsController
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface NewGoodsMarketComponent : Component {

    fun inject(controller: GoodsController)

    interface NewGoodsMarketScreenComponent : RouterDependencies

    companion object {

        // Activity-scoped components are cached per context, global ones per class.
        private fun buildComponent(context: Context): NewGoodsMarketScreenComponent {
            val builder = GoodsComponentBridge.builder()

            // A missing context map and a missing entry both give null through the nullable cast,
            // so either case goes to the factory path below.
            var contextProvider = ActivityComponentRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // The factory is needed only when a provider is absent. If there is none for this
                // context, or its create returns null, throwIllegalArgument is reached before
                // anything is stored.
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // Only the first provider created for a context makes its WeakHashMap, and later
                // checks in this method find it.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                // The provider is stored before it is set on the builder, so a later build for the
                // same context skips the factory.
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            // ContextProvider goes to setAppComponent here, whereas MerchantComponent passes it to
            // setBaseComponent. The setter names differ per builder, so match each value by its
            // type, not by the setter name.
            builder.setAppComponent(contextProvider)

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
            builder.setNavigatorComponent(navigatorProvider)

            // Among these three components only this one resolves RouterProvider. The same steps
            // apply, so the context's factory must also be able to create
            // RouterProvider::class.java, or the build ends in throwIllegalArgument.
            var routerProvider = ActivityComponentRegistry.components[context]?.get(RouterProvider::class.java) as RouterProvider?
            if (routerProvider == null) {
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(RouterProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                ActivityComponentRegistry.components[context]?.put(RouterProvider::class.java, created)
                routerProvider = created as RouterProvider
            }
            builder.setRouterComponent(routerProvider)

            //global components
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                // Each global class is created on first use and then read back. The nullable cast
                // passes a stored null through to the setter unchanged.
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsComponent(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileModule(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            // The base CoreDependencies reaches setSettingsComponent here, not setAppComponent as
            // in MerchantComponent.
            builder.setSettingsComponent(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(GoodsProvider::class.java)) {
                GlobalComponentRegistry.components[GoodsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(GoodsProvider::class.java)
            }
            builder.setGoodsModule(GlobalComponentRegistry.components[GoodsProvider::class.java] as GoodsProvider?)

            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                        GlobalComponentRegistry.factory.create(RepositoryProvider::class.java)
            }
            builder.setLocationModule(GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider?)

            // The transaction RepositoryProvider is a different class from the location
            // RepositoryProvider above, so it has its own key and instance.
            if (!GlobalComponentRegistry.components.containsKey(com.velvabex.transaction.di.RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[com.velvabex.transaction.di.RepositoryProvider::class.java] =
                        GlobalComponentRegistry.factory.create(com.velvabex.transaction.di.RepositoryProvider::class.java)
            }
            builder.setTransactionModule(GlobalComponentRegistry.components[com.velvabex.transaction.di.RepositoryProvider::class.java] as com.velvabex.transaction.di.RepositoryProvider?)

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
            // WindowBoundsProvider is passed to setObserverModule, the last of the ten setters
            // before build.
            builder.setObserverModule(windowBoundsProvider)

            return builder.build()
        }

        /**
         * Returns a new outer component per call, and the providers inside are shared through the
         * registries. Example: if MerchantComponent.create already ran for this context, this call
         * finds ContextProvider, NavigatorProvider, WindowBoundsProvider and all six global
         * entries stored, and asks the activity factory only for RouterProvider.
         */
        fun create(context: Context): NewGoodsMarketComponent {
            return GoodsScreenComponent2.newBuilder()
                    .setComponent(buildComponent(context))
                    .build()
        }
    }
}
