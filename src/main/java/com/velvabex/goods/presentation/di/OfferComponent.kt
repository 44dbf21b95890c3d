/*
 * Builds the dependency graph used to inject OfferFragment. create passes the context to
 * buildComponent, which fills a DaggerScreenDependencies builder with eleven providers and returns
 * the built OfferScreenComponent. create then hands that result to DaggerScreenComponent's builder
 * through offerScreenComponent. ContextProvider, NavigatorProvider and WindowBoundsProvider are
 * cached in ActivityComponentRegistry under the context, and the eight others are cached in
 * GlobalComponentRegistry under their class, shared with every other reader of that registry.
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
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.goods.presentation.dependencies.NetworkDependencies
import com.velvabex.goods.presentation.view.screens.OfferFragment
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import java.util.WeakHashMap

interface OfferComponent : Component {

    fun inject(fragment: OfferFragment)

    /**
     * The graph from buildComponent must satisfy NetworkDependencies. Of MerchantComponent,
     * NewGoodsMarketComponent and this component, only this one supplies ClientProvider.
     */
    interface OfferScreenComponent : NetworkDependencies

    companion object {

        // Activity-scoped components are cached per context, global ones per class.
        private fun buildComponent(context: Context): OfferScreenComponent {
            // Each builder setter takes one provider, and build runs only after all eleven are
            // set.
            val builder = DaggerScreenDependencies.builder()

            // Null from the nullable cast covers both a context with no map and a map lacking this
            // class, and either case leads to creation.
            var contextProvider = ActivityComponentRegistry.components[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                // Creating a provider needs a factory registered for this exact context. Without
                // one, or if create returns null, throwIllegalArgument is reached and nothing is
                // stored.
                val factory = ActivityComponentRegistry.factories[context]
                        ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.create(ContextProvider::class.java)
                        ?: throwIllegalArgument("Init ComponentFactory first")
                // Creates the per-context WeakHashMap only if no earlier provider for this context
                // has done so.
                if (!ActivityComponentRegistry.components.containsKey(context)) {
                    ActivityComponentRegistry.components[context] = WeakHashMap()
                }
                // Caching here lets MerchantComponent and NewGoodsMarketComponent, which read the
                // same key, reuse this instance for the same context.
                ActivityComponentRegistry.components[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            builder.contextProvider(contextProvider)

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

            //global components
            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                // Global classes are tested by key presence, so the factory is asked once per
                // class. A stored null stays in place and is passed on through the nullable cast.
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(AnalyticsProvider::class.java)
            }
            builder.analyticsProvider(GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider?)

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(CoreDependencies::class.java)
            }
            // The base CoreDependencies is set through coreComponent here, through setAppComponent
            // in MerchantComponent, and through setSettingsComponent in NewGoodsMarketComponent.
            builder.coreComponent(GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies?)

            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                        GlobalComponentRegistry.factory.create(RepositoryProvider::class.java)
            }
            builder.repositoryProvider(GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider?)

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                        GlobalComponentRegistry.factory.create(ProfileDependencies::class.java)
            }
            builder.profileDependencies(GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies?)

            // This RepositoryProvider is the transaction module's class, separate from the
            // location RepositoryProvider above. The builder takes it through repositoryComponent
            // and the other through repositoryProvider.
            if (!GlobalComponentRegistry.components.containsKey(com.velvabex.transaction.di.RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[com.velvabex.transaction.di.RepositoryProvider::class.java] =
                        GlobalComponentRegistry.factory.create(com.velvabex.transaction.di.RepositoryProvider::class.java)
            }
            builder.repositoryComponent(GlobalComponentRegistry.components[com.velvabex.transaction.di.RepositoryProvider::class.java] as com.velvabex.transaction.di.RepositoryProvider?)

            if (!GlobalComponentRegistry.components.containsKey(GoodsProvider::class.java)) {
                GlobalComponentRegistry.components[GoodsProvider::class.java] =
                        GlobalComponentRegistry.factory.create(GoodsProvider::class.java)
            }
            builder.goodsProvider(GlobalComponentRegistry.components[GoodsProvider::class.java] as GoodsProvider?)

            if (!GlobalComponentRegistry.components.containsKey(ChatProvider::class.java)) {
                GlobalComponentRegistry.components[ChatProvider::class.java] =
                        GlobalComponentRegistry.factory.create(ChatProvider::class.java)
            }
            builder.chatProvider(GlobalComponentRegistry.components[ChatProvider::class.java] as ChatProvider?)

            // ClientProvider follows the same create-once rule. On the first offer build after a
            // MerchantComponent build, it is the only global class still created here.
            if (!GlobalComponentRegistry.components.containsKey(ClientProvider::class.java)) {
                GlobalComponentRegistry.components[ClientProvider::class.java] =
                        GlobalComponentRegistry.factory.create(ClientProvider::class.java)
            }
            builder.clientProvider(GlobalComponentRegistry.components[ClientProvider::class.java] as ClientProvider?)

            // WindowBoundsProvider is resolved last, with the same activity-scoped steps as the
            // first two providers.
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
            builder.windowBoundsProvider(windowBoundsProvider)

            return builder.build()
        }

        /**
         * Each call returns a new outer component around a freshly built OfferScreenComponent.
         * Example: a second call with the same context finds all three activity providers and all
         * eight global entries stored, so neither factory is called.
         */
        fun create(context: Context): OfferComponent {
            return DaggerScreenComponent.builder()
                    .offerScreenComponent(buildComponent(context))
                    .build()
        }
    }
}
