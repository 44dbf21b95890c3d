/*
 * Builds the component that injects ProfileShowsFragment by handing a
 * DaggerProfileShowsSubcomponent to DaggerProfileShowsComponent as its minimalFeedDependencies.
 * Unlike the other builders here, it needs no ContextProvider. Only NavigatorProvider and
 * WindowBoundsProvider are resolved per context through ActivityComponentRegistry, while
 * CoreDependencies, FeedDependencies and ProfileDependencies come from GlobalComponentRegistry. A
 * context with no registered factory works only if both of its context-scoped providers are
 * already cached, for example by one of the other builders.
 */
package com.velvabex.profile.presentation.di

import android.content.Context
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.profile.presentation.di.component.DaggerProfileShowsComponent
import com.velvabex.profile.presentation.di.component.DaggerProfileShowsSubcomponent
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.profile.presentation.dependencies.MinimalFeedDependencies
import com.velvabex.profile.presentation.details.ProfileShowsFragment
import java.util.WeakHashMap

interface ProfileShowsComponent : Component {

    fun inject(target: ProfileShowsFragment)

    /**
     * Implemented by the object buildComponent builds; MinimalFeedDependencies is the contract
     * that create hands to minimalFeedDependencies.
     */
    interface Subcomponent : MinimalFeedDependencies

    companion object {

        /**
         * Each call runs buildComponent afresh, but the providers it collects are registry
         * instances, so repeated calls for one context share them.
         */
        fun create(context: Context): ProfileShowsComponent {

            return DaggerProfileShowsComponent.builder()
                .minimalFeedDependencies(buildComponent(context))
                .build()
        }

        // Activity-scoped providers are cached per context, global dependencies per class.
        private fun buildComponent(context: Context): Subcomponent {

            val builder = DaggerProfileShowsSubcomponent.builder()

            // The per-context map may already hold a NavigatorProvider stored by
            // ProfilePresentationComponent or NominatorsPresenterComponent for this context, in
            // which case this is a hit and no factory is needed.
            var cachedNavigatorProvider: NavigatorProvider? =
                ActivityComponentRegistry.componentsByActivity[context]?.get(NavigatorProvider::class.java) as NavigatorProvider?
            if (cachedNavigatorProvider == null) {
                val navigatorModuleFactory = ActivityComponentRegistry.factoriesByActivity[context]
                    ?: throwIllegalArgument("Init ComponentFactory first")

                val runtimeComponent = navigatorModuleFactory.createComponent(NavigatorProvider::class.java)
                    ?: throwIllegalArgument("Init ComponentFactory first")

                // Without this map the ?.put below would store nothing, and the navigator would be
                // recreated on every create for this context.
                if (!ActivityComponentRegistry.componentsByActivity.containsKey(context)) {
                    ActivityComponentRegistry.componentsByActivity[context] = WeakHashMap()
                }
                ActivityComponentRegistry.componentsByActivity[context]?.put(NavigatorProvider::class.java, runtimeComponent)
                cachedNavigatorProvider = runtimeComponent as NavigatorProvider
            }
            builder.navigatorProvider(cachedNavigatorProvider)

            // The first request from any builder creates CoreDependencies through the global
            // factory; because containsKey decides, even a null result is kept and reused.
            if (!GlobalComponentRegistry.instancesByClass.containsKey(CoreDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[CoreDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(CoreDependencies::class.java)
            }
            val cachedCoreDependencies =
                GlobalComponentRegistry.instancesByClass[CoreDependencies::class.java] as CoreDependencies?
            builder.coreDependencies(cachedCoreDependencies)

            if (!GlobalComponentRegistry.instancesByClass.containsKey(FeedDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[FeedDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(FeedDependencies::class.java)
            }
            val cachedFeedDependencies =
                GlobalComponentRegistry.instancesByClass[FeedDependencies::class.java] as FeedDependencies?
            builder.feedDependencies(cachedFeedDependencies)

            if (!GlobalComponentRegistry.instancesByClass.containsKey(ProfileDependencies::class.java)) {
                GlobalComponentRegistry.instancesByClass[ProfileDependencies::class.java] =
                    GlobalComponentRegistry.factory.createComponent(ProfileDependencies::class.java)
            }
            val cachedProfileDependencies =
                GlobalComponentRegistry.instancesByClass[ProfileDependencies::class.java] as ProfileDependencies?
            builder.profileDependencies(cachedProfileDependencies)

            // This follows the same per-context lookup as the navigator, keyed by
            // WindowBoundsProvider::class.java; a missing factory or a null createComponent result
            // both end in throwIllegalArgument.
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
            builder.windowBoundsProvider(cachedWindowBoundsProvider)

            // builder.build() returns the Subcomponent that create passes to
            // DaggerProfileShowsComponent.
            return builder.build()
        }
    }
}
