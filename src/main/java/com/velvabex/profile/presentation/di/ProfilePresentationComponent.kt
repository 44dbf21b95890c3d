/*
 * Builds the component that injects ProfileFragment: buildComponent gathers eight providers into a
 * DaggerProfilePresentationSubcomponent, and create passes that to ProfileFragmentComponent's
 * builder. ContextProvider, NavigatorProvider and WindowBoundsProvider are looked up per context
 * in ActivityComponentRegistry and created through that context's registered factory on a miss.
 * The other five come from GlobalComponentRegistry, keyed by class alone. Because both registries
 * are shared, a given context gets the same provider instances here as in the other builders in
 * this package.
 */
package com.velvabex.profile.presentation.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.profile.presentation.di.component.DaggerProfilePresentationSubcomponent
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.profile.presentation.dependencies.FeedDependencies as ProfileFeedDependencies
import com.velvabex.profile.presentation.details.ProfileFragment
import com.velvabex.transaction.di.RepositoryProvider
import java.util.WeakHashMap

interface ProfilePresentationComponent : Component {

    fun inject(target: ProfileFragment)

    /**
     * ProfileFeedDependencies is an import alias for
     * com.velvabex.profile.presentation.dependencies.FeedDependencies; it is not the
     * com.velvabex.feed.component.FeedDependencies fetched from the global registry below, which
     * shares the simple name.
     */
    interface Subcomponent : ProfileFeedDependencies

    companion object {

        /**
         * Fails inside buildComponent if the context has no registered factory while any of its
         * three context-scoped providers is still uncached; the global lookups have no such check.
         */
        fun create(context: Context): ProfilePresentationComponent {

            return ProfileFragmentComponent.builder()
                .setDependencies(buildComponent(context))
                .build()
        }

        // Activity-scoped providers are cached per context, global dependencies per class.
        private fun buildComponent(context: Context): Subcomponent {

            val builder = DaggerProfilePresentationSubcomponent.builder()

            // On the first call for a context the registry misses, the factory creates a
            // ContextProvider, and it is stored under [context][ContextProvider::class.java];
            // every later call for that context returns it without touching the factory.
            var cachedContextModule: ContextProvider? =
                ActivityComponentRegistry.componentsByActivity[context]?.get(ContextProvider::class.java) as ContextProvider?
            if (cachedContextModule == null) {
                val contextModuleFactory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")

                val runtimeComponent = contextModuleFactory.createComponent(ContextProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")

                // Creating the inner WeakHashMap first keeps the ?.put below from being skipped,
                // which would leave the provider uncached.
                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(ContextProvider::class.java, runtimeComponent)
                cachedContextModule = runtimeComponent as ContextProvider
            }
            builder.appComponent(cachedContextModule)

            var cachedNavigatorProvider: NavigatorProvider? =
                ActivityComponentRegistry.componentsByActivity[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (cachedNavigatorProvider == null) {
                val navigatorModuleFactory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")

                val runtimeComponent = navigatorModuleFactory.createComponent(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")

                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, runtimeComponent)
                cachedNavigatorProvider = runtimeComponent as NavigatorProvider
            }
            builder.navigatorComponent(cachedNavigatorProvider)

            // containsKey, not a null check, guards creation, so a null returned once by the
            // global factory stays cached and is handed to profileComponent on every later call.
            if (!GlobalComponentRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            val cachedObserverDependencies =
                GlobalComponentRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?
            builder.profileComponent(cachedObserverDependencies)

            if (!GlobalComponentRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            val cachedCoreDependencies =
                GlobalComponentRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?
            builder.coreComponent(cachedCoreDependencies)

            if (!GlobalComponentRegistry.instancesByClass.containsKey(AnalyticsProvider::class.java)) {
                GlobalComponentRegistry.instancesByClass[AnalyticsProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(AnalyticsProvider::class.java)
            }
            val cachedAnalyticsProvider =
                GlobalComponentRegistry.instancesByClass[AnalyticsProvider::class.java] as AnalyticsProvider?
            builder.analyticsComponent(cachedAnalyticsProvider)

            if (!GlobalComponentRegistry.instancesByClass.containsKey(RepositoryProvider::class.java)) {
                GlobalComponentRegistry.instancesByClass[RepositoryProvider::class.java] =
                    GlobalComponentRegistry.factory.createComponent(RepositoryProvider::class.java)
            }
            val cachedRepositoryProvider =
                GlobalComponentRegistry.instancesByClass[RepositoryProvider::class.java] as RepositoryProvider?
            builder.transactionComponent(cachedRepositoryProvider)

            // The key is com.velvabex.feed.component.FeedDependencies::class.java, the same one
            // ProfileShowsComponent uses, so both components receive one shared instance.
            if (!GlobalComponentRegistry.instancesByClass.containsKey(FeedDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[FeedDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(FeedDependencies::class.java)
            }
            val cachedFeedDependencies =
                GlobalComponentRegistry.instancesByClass[FeedDependencies::class.java] as FeedDependencies?
            builder.feedComponent(cachedFeedDependencies)

            // This is keyed per context, so two activities get separate WindowBoundsProviders
            // while the globals above stay shared.
            var cachedWindowBoundsProvider: WindowBoundsProvider? =
                ActivityComponentRegistry.componentsByActivity[context]?.get(WindowBoundsProvider::class.java) as WindowBoundsProvider?
            if (cachedWindowBoundsProvider == null) {
                val dependenciesFactory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")

                val runtimeComponent = dependenciesFactory.createComponent(WindowBoundsProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")

                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(WindowBoundsProvider::class.java, runtimeComponent)
                cachedWindowBoundsProvider = runtimeComponent as WindowBoundsProvider
            }
            builder.observerComponent(cachedWindowBoundsProvider)

            // Called after all eight setters; the built object is the Subcomponent consumed by
            // ProfileFragmentComponent's setDependencies.
            return builder.build()
        }
    }
}
