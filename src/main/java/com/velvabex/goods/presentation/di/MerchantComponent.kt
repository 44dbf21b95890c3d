/*
 * Builds the dependency graph used to inject MerchantFragment. create hands the context to
 * buildComponent, which resolves ten providers into a GoodsDependenciesComponent builder and
 * returns the built MerchantScreenComponent, and create then wraps it in GoodsScreenComponent.
 * ContextProvider, NavigatorProvider and WindowBoundsProvider are cached in
 * ActivityComponentRegistry under the context, and every other provider is cached in
 * GlobalComponentRegistry under its class. Later calls, and the other screen components that use
 * the same keys, therefore reuse those instances. If an activity provider is not yet cached,
 * ActivityComponentRegistry.factories must already hold a factory for that context.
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
import com.velvabex.chat.di.component.ChatProvider
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.goods.presentation.view.screens.MerchantFragment
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface MerchantComponent : Component {

    fun inject(fragment: MerchantFragment)

    /**
     * This CoreDependencies is the goods presentation type. It is a different type from the base
     * CoreDependencies imported above, which buildComponent passes to setAppComponent.
     */
    interface MerchantScreenComponent : com.velvabex.goods.presentation.dependencies.CoreDependencies

    companion object {

        // Activity-scoped components are cached per context, global ones per class.
        private fun buildComponent(context: Context): MerchantScreenComponent {
            // The builder receives one provider per setter below, ten in all, and build runs only
            // after every setter has been called.
            val builder = GoodsDependenciesComponent.newBuilder()

            // The nullable cast turns two cases into null: a context with no map yet, and a map
            // without a ContextProvider entry. Both go to the creation path.
            var contextProvider = ActivityComponentRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // A missing factory and a null result from create both end in throwIllegalArgument
                // with the same message, so the two causes give the same text.
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // The per-context WeakHashMap is made only on first use. On a first call for a
                // context it is made here, and the same checks for NavigatorProvider and
                // WindowBoundsProvider then find it and skip.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                // Storing the provider lets the next call for this context reuse it instead of
                // asking the factory again. That holds for calls from this component and from
                // NewGoodsMarketComponent or OfferComponent.
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            builder.setBaseComponent(contextProvider)

            // Same lookup-or-create steps, keyed on NavigatorProvider::class.java.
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

            //global components
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                // Global entries are tested by key, not by value, so once a class is stored the
                // factory is not asked for it again. Because the cast is nullable, whatever was
                // stored, null included, is what later calls pass to the setter.
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsComponent(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)

            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                        GlobalComponentRegistry.factory.create(RepositoryProvider::class.java)
            }
            builder.setLocationComponent(GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider?)

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.setProfileComponent(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            builder.setAppComponent(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(GoodsProvider::class.java)) {
                GlobalComponentRegistry.components[GoodsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(GoodsProvider::class.java)
            }
            builder.setGoodsComponent(GlobalComponentRegistry.components[GoodsProvider::class.java] as GoodsProvider?)

            if (!GlobalComponentRegistry.components.containsKey(ChatProvider::class.java)) {
                GlobalComponentRegistry.components[ChatProvider::class.java] =
                        GlobalComponentRegistry.factory.create(ChatProvider::class.java)
            }
            builder.setChatComponent(GlobalComponentRegistry.components[ChatProvider::class.java] as ChatProvider?)

            // This RepositoryProvider is the transaction module's type, a separate key from the
            // location RepositoryProvider set above, so each keeps its own entry.
            if (!GlobalComponentRegistry.components.containsKey(com.velvabex.transaction.di.RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[com.velvabex.transaction.di.RepositoryProvider::class.java] =
                        GlobalComponentRegistry.factory.create(com.velvabex.transaction.di.RepositoryProvider::class.java)
            }
            builder.setTransactionComponent(GlobalComponentRegistry.components[com.velvabex.transaction.di.RepositoryProvider::class.java] as com.velvabex.transaction.di.RepositoryProvider?)

            // WindowBoundsProvider is activity-scoped like the first two and uses the same lookup,
            // factory and store steps, though it is resolved after all global providers.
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
            builder.setWindowBoundsComponent(windowBoundsProvider)

            return builder.build()
        }

        /**
         * Each call builds a new screen component and a new outer component, and only the
         * providers inside are shared. Example: two calls with one context that has nothing cached
         * make three activity factory calls, all during the first call. The second call creates
         * nothing.
         */
        fun create(context: Context): MerchantComponent {
            return GoodsScreenComponent.newBuilder()
                    .setComponent(buildComponent(context))
                    .build()
        }
    }
}
