/*
 * Builds the injector for WalletFragment: create asks buildComponent for a ComponentDependencies
 * object and passes it to the DaggerWalletScreenComponent builder, returning the result as this
 * interface. buildComponent fills a ComponentDependenciesImpl builder from two shared caches.
 * NavigatorProvider, ContextProvider and WindowBoundsProvider come from the per-Context map in
 * ActivityComponentRegistry, and nine dependency types come from GlobalComponentRegistry. Each
 * missing entry is made by the matching factory and written back, so later builds for the same
 * Context or type reuse it. A factory must be registered for the Context in
 * ActivityComponentRegistry.factoriesByActivity before the first build for that Context.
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
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.exchange.di.ExchangeRepositoryProvider
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider
import com.velvabex.wallet.di.dependencies.WalletDependencies
import com.velvabex.wallet.di.members.WalletFragment
import java.util.WeakHashMap

interface CommunityAccountWalletComponent : Component {

    /**
     * Call create for the fragment's Context first; the component it returns supplies what this
     * injects from the providers buildComponent gathered.
     */
    fun inject(fragment: WalletFragment)

    /**
     * Adds nothing to WalletDependencies; it is only the type that buildComponent returns and
     * setDependencies receives, built by ComponentDependenciesImpl.
     */
    interface ComponentDependencies : WalletDependencies

    companion object {

        /**
         * The providers handed in come from the shared caches, so components created for the same
         * Context share their activity-scoped providers, and every component shares the global
         * ones.
         */
        fun create(context: Context): CommunityAccountWalletComponent =
            DaggerWalletScreenComponent.builder()
                .setDependencies(buildComponent(context))
                .build()

        /**
         * Steps run in a fixed order: navigator, context, the nine global types, then window
         * bounds. If a factory fails in a later step, entries cached by earlier steps stay in the
         * caches.
         */
        private fun buildComponent(context: Context): ComponentDependencies {
            val builder = ComponentDependenciesImpl.builder()

            // Activity-scoped components come from the per-context cache,
            // otherwise they are created by the context's factory and cached
            val navigatorComponents = ActivityComponentRegistry.componentsByActivity[context]
            // The safe call yields null both when the Context has no map yet and when its map
            // lacks a NavigatorProvider, and either case falls through to creation.
            var navigatorProvider = navigatorComponents?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (navigatorProvider == null) {
                // On the first build for a new Context nothing is cached, so the factory
                // registered for that Context is required here, and without it the chain ends in
                // throwIllegalArgument.
                val factory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // A null result from the factory ends the same way as a missing factory.
                val created = factory.createComponent(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                // Only the first type created for a Context allocates its map; later types, such
                // as ContextProvider in the next step, are added to that same map.
                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                // Storing before use means the next lookup for this Context and type gets this
                // instance, whether it comes from this component or from
                // WalletPresentationComponent.
                ActivityComponentRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, created)
                // The cast throws ClassCastException if the factory returned an object that is not
                // a NavigatorProvider.
                navigatorProvider = created as NavigatorProvider
            }
            builder.setNavigatorModule(navigatorProvider)

            // The map is read again because the navigator step may have only just created it.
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
            builder.setAppModule(contextProvider)

            // Global components are created once by the global factory and cached
            if (!GlobalComponentRegistry.components.containsKey(PreferenceDependencies::class.java)) {
                // The test is on the key, not the value, so once a type has an entry the global
                // factory is not asked for it again.
                GlobalComponentRegistry.components[PreferenceDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(PreferenceDependencies::class.java)
            }
            // The cast turns the untyped map value into the type this builder method expects.
            builder.setDataModule(
                GlobalComponentRegistry.components[PreferenceDependencies::class.java] as PreferenceDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.components[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            builder.setCacheModule(
                GlobalComponentRegistry.components[CoreDependencies::class.java] as CoreDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.components[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            builder.setProfileModule(
                GlobalComponentRegistry.components[ProfileDependencies::class.java] as ProfileDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(ExchangeRepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(ExchangeRepositoryProvider::class.java)
            }
            builder.setExchangeModule(
                GlobalComponentRegistry.components[ExchangeRepositoryProvider::class.java] as ExchangeRepositoryProvider
            )

            if (!GlobalComponentRegistry.components.containsKey(ContainerDependencies::class.java)) {
                GlobalComponentRegistry.components[ContainerDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(ContainerDependencies::class.java)
            }
            builder.setContainerModule(
                GlobalComponentRegistry.components[ContainerDependencies::class.java] as ContainerDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.components[RepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(RepositoryProvider::class.java)
            }
            builder.setTransactionModule(
                GlobalComponentRegistry.components[RepositoryProvider::class.java] as RepositoryProvider
            )

            if (!GlobalComponentRegistry.components.containsKey(GdprDependencies::class.java)) {
                GlobalComponentRegistry.components[GdprDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(GdprDependencies::class.java)
            }
            builder.setGdprModule(
                GlobalComponentRegistry.components[GdprDependencies::class.java] as GdprDependencies
            )

            if (!GlobalComponentRegistry.components.containsKey(AdsComponentProvider::class.java)) {
                GlobalComponentRegistry.components[AdsComponentProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(AdsComponentProvider::class.java)
            }
            builder.setAdsModule(
                GlobalComponentRegistry.components[AdsComponentProvider::class.java] as AdsComponentProvider
            )

            if (!GlobalComponentRegistry.components.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            builder.setAnalyticsModule(
                GlobalComponentRegistry.components[AnalyticsProvider::class.java] as AnalyticsProvider
            )

            // Only this component requests WindowBoundsProvider. After the navigator step the
            // Context's map exists, so on a first build the check below only guards the put, and
            // only this entry is added.
            val windowComponents = ActivityComponentRegistry.componentsByActivity[context]
            var windowBoundsProvider = windowComponents?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (windowBoundsProvider == null) {
                val factory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")
                val created = factory.createComponent(WindowBoundsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")
                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, created)
                windowBoundsProvider = created as WindowBoundsProvider
            }
            builder.setUtilsModule(windowBoundsProvider)

            // The built object is what create passes to setDependencies.
            return builder.build()
        }
    }
}
