package com.velvabex.timeline.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.badge.BadgeComponentProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.core.di.dependencies.BaseDependencies
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.timeline.di.TimelineComponentProvider
import com.velvabex.timeline.presentation.di.dependencies.TimelineDependencies
import com.velvabex.timeline.presentation.eventlist.TimelineFragment

/**
 * Class depends on TimelineDependencies;
 *
 * TimelinePresentationComponent injects TimelineFragment
 */
@com.velvabex.base.di2.Component(
    dependencies = [TimelinePresentationComponent.ComponentDependencies::class]
)
interface TimelinePresentationComponent : Component {

    fun inject(eventListFragment: TimelineFragment)

    /**
     * Every provider listed here must be supplied in buildComponent. A Dagger builder's build()
     * throws if any component dependency was left unset.
     */
    @com.velvabex.base.di2.Component(
        dependencies = [
            ContextProvider::class,
            RouterProvider::class,
            BadgeComponentProvider::class,
            NavigatorProvider::class,
            CoreDependencies::class,
            AnalyticsProvider::class,
            BaseDependencies::class,
            FeedDependencies::class,
            TimelineComponentProvider::class,
            ContainerDependencies::class,
            ProfileDependencies::class,
            WindowBoundsProvider::class
        ]
    )
    /**
     * Gathers the providers into one TimelineDependencies, so the outer component needs a single
     * dependency.
     */
    interface ComponentDependencies : TimelineDependencies

    /**
     * WindowBoundsProvider comes from the activity registry like the first four providers, even
     * though it is set last.
     */
    companion object {

        /**
         * Builds a new graph on every call and keeps nothing. The context must be one for which
         * ActivityComponentRegistry holds ContextProvider, RouterProvider, BadgeComponentProvider,
         * NavigatorProvider and WindowBoundsProvider.
         */
        fun create(context: Context): TimelinePresentationComponent =
            DaggerTimelinePresentationComponent.builder()
                .componentDependencies(buildComponent(context))
                .build()

        // Activity-level providers are looked up per context, the rest are global
        private fun buildComponent(context: Context): ComponentDependencies =
            DaggerTimelinePresentationComponent_ComponentDependencies.builder()
                .contextProvider(ActivityComponentRegistry.getComponent<ContextProvider>(context))
                .routerProvider(ActivityComponentRegistry.getComponent<RouterProvider>(context))
                .badgeComponentProvider(ActivityComponentRegistry.getComponent<BadgeComponentProvider>(context))
                .navigatorProvider(ActivityComponentRegistry.getComponent<NavigatorProvider>(context))
                .coreDependencies(GlobalComponentRegistry.getComponent<CoreDependencies>())
                .analyticsProvider(GlobalComponentRegistry.getComponent<AnalyticsProvider>())
                .baseDependencies(GlobalComponentRegistry.getComponent<BaseDependencies>())
                .feedDependencies(GlobalComponentRegistry.getComponent<FeedDependencies>())
                .timelineComponentProvider(GlobalComponentRegistry.getComponent<TimelineComponentProvider>())
                .containerDependencies(GlobalComponentRegistry.getComponent<ContainerDependencies>())
                .profileDependencies(GlobalComponentRegistry.getComponent<ProfileDependencies>())
                .windowBoundsProvider(ActivityComponentRegistry.getComponent<WindowBoundsProvider>(context))
                .build()
    }
}
