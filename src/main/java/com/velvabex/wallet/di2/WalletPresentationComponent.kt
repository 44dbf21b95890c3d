/*
 * Builds the injector for WalletFragment2: create passes the object returned by buildComponent to
 * the WalletComponentImpl builder's walletDependencies and returns the built result.
 * buildComponent fills a WalletDependenciesImpl builder with NavigatorProvider and ContextProvider
 * from the per-Context cache in ActivityComponentRegistry and nine dependency types from
 * GlobalComponentRegistry. Missing entries are created by the Context's registered factory or by
 * the global factory, then stored. Because CommunityAccountWalletComponent reads and writes the
 * same caches under the same class keys, whichever component builds first for a Context creates
 * the shared instances and the other reuses them.
 */
package com.velvabex.wallet.di2

import android.content.Context
import com.velvabex.ads.di.AdsComponentProvider
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider
import com.velvabex.wallet.di.dependencies.WalletExtendedDependencies
import com.velvabex.wallet.di.members.WalletFragment2
import java.util.WeakHashMap

interface WalletPresentationComponent : Component {

    /**
     * Only valid on a component returned by create, which needs a factory registered for the
     * fragment's Context.
     */
    fun inject(fragment: WalletFragment2)

    /**
     * Adds nothing to WalletExtendedDependencies; it is the type that buildComponent returns and
     * walletDependencies receives.
     */
    interface Builder : WalletExtendedDependencies

    companion object {

        /**
         * No window bounds provider is gathered here, unlike the CommunityAccountWalletComponent
         * path, so this build never touches that cache entry.
         */
        fun create(context: Context): WalletPresentationComponent =
            WalletComponentImpl.builder()
                .walletDependencies(buildComponent(context))
                .build()

        /**
         * The order is the navigator, then the context, then the nine global types. A factory
         * failure at the context step leaves any NavigatorProvider created in the first step
         * cached.
         */
        private fun buildComponent(context: Context): Builder {
            val builder = WalletDependenciesImpl.builder()

            // Activity-scoped components come from the per-context cache,
            // otherwise they are created by the context's factory and cached
            val navigatorComponents = ActivityComponentRegistry.componentsByActivity[context]
            // Null here covers both a Context with no map and a map without this key.
            var navigatorProvider = navigatorComponents?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // The registered factory is looked up only when the cache misses, so a Context
                // whose entries are already cached builds without one.
                val factory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // A null from the factory stops the build with the same message as a missing
                // factory.
                val created = factory.createComponent(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // The map is allocated only if no earlier step, here or in the other component,
                // created it for this Context.
                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                // Storing the new instance lets later builds for this Context reuse it rather than
                // ask the factory again.
                ActivityComponentRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, created)
                // The cast throws ClassCastException if the factory returned an object of another
                // type.
                navigatorProvider = created as NavigatorProvider
            }
            builder.builderNavigator(navigatorProvider)

            // The map is read again because the previous step may have just created it.
            val contextComponents = ActivityComponentRegistry.componentsByActivity[context]
            var contextProvider = contextComponents?.get(ContextProvider::class.java) as ContextProvider?
            if (contextProvider == null) {
                val factory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.createComponent(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(ContextProvider::class.java, created)
                contextProvider = created as ContextProvider
            }
            builder.contextComponent(contextProvider)

            // Global components are created once by the global factory and cached
            if (!GlobalComponentRegistry.components.containsKey(PreferenceDependencies::class.java)) {
                // Checking the key rather than the value means the global factory runs at most
                // once per type for this registry.
                GlobalComponentRegistry.components[PreferenceDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(PreferenceDependencies::class.java)
            }
            // The cast adapts the untyped cached value to the builder method's parameter.
            builder.preferenceDependencies(
                GlobalComponentRegistry.components[PreferenceDependencies::class.java] as PreferenceDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            builder.baseComponent(
                GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            builder.profileComponent(
                GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(ExchangeRepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(ExchangeRepositoryProvider::class.java)
            }
            builder.exchangeComponent(
                GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] as ExchangeRepositoryProvider
            )

            if (!GlobalComponentRegistry.components.containsKey(ContainerDependencies::class.java)) {
                GlobalComponentRegistry.components[ContainerDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(ContainerDependencies::class.java)
            }
            builder.containerComponent(
                GlobalComponentRegistry.components[ContainerDependencies::class.java] as ContainerDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(RepositoryProvider::class.java)
            }
            builder.transactionComponent(
                GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider
            )

            if (!GlobalComponentRegistry.components.containsKey(GdprDependencies::class.java)) {
                GlobalComponentRegistry.components[GdprDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(GdprDependencies::class.java)
            }
            builder.gdprComponent(
                GlobalComponentRegistry.components[GdprDependencies::class.java] as GdprDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(AdsComponentProvider::class.java)) {
                GlobalComponentRegistry.components[AdsComponentProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(AdsComponentProvider::class.java)
            }
            builder.adsComponent(
                GlobalComponentRegistry.components[AdsComponentProvider::class.java] as AdsComponentProvider
            )

            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            builder.analyticsComponent(
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider
            )

            // Every builder method has been called with a non-null provider by this point, so
            // build() can assemble the object that create passes on.
            return builder.build()
        }
    }
}
