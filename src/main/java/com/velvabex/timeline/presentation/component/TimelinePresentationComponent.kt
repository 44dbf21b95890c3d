/*
 * Wires the timeline screen's dependency graph and injects TimelineFragment. create first
 * assembles a ComponentDependencies object from twelve providers fetched from the activity and
 * global registries, then hands it to TimelineComponent's builder as its single dependency.
 * ComponentDependencies exposes the TimelineDependencies contract, so everything the fragment
 * needs flows from those providers. The Context passed to create must be one that
 * ActivityComponentRegistry can resolve providers for.
 */
package com.velvabex.timeline.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.badge.BadgeComponentProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.timeline.di.TimelineDependencies as TimelineDataDependencies
import com.velvabex.timeline.presentation.di.TimelineDependencies
import com.velvabex.timeline.presentation.eventlist.TimelineFragment

/**
 * Class depends on TimelineDependencies;
 *
 * TimelinePresentationComponent injects TimelineFragment
 */
@dagger.Component(
    dependencies = [TimelinePresentationComponent.ComponentDependencies::class]
)
interface TimelinePresentationComponent : Component {

    /**
     * Dagger fills the fragment's injected members from the graph; it must be called before those
     * members are used.
     */
    fun inject(eventListFragment: TimelineFragment)

    /**
     * Five of these providers, ContextProvider, RouterProvider, BadgeComponentProvider,
     * NavigatorProvider and WindowBoundsProvider, are fetched per activity in buildComponent; the
     * seven others come from the global registry.
     */
    @dagger.Component(
        dependencies = [
            ContextProvider::class,
            RouterProvider::class,
            BadgeComponentProvider::class,
            NavigatorProvider::class,
            CoreDependencies::class,
            AnalyticsProvider::class,
            PreferenceDependencies::class,
            FeedDependencies::class,
            TimelineDataDependencies::class,
            ContainerDependencies::class,
            ProfileDependencies::class,
            WindowBoundsProvider::class
        ]
    )
    /**
     * Acts as a Dagger component of its own, built from the twelve listed providers, and its
     * TimelineDependencies methods are served by them; any provider added to the list needs a
     * matching setter call in buildComponent, or the builder fails at build time.
     */
    interface ComponentDependencies : TimelineDependencies

    companion object {

        /**
         * Each call fetches the providers again and builds a new component rather than reusing an
         * earlier one.
         */
        fun create(context: Context): TimelinePresentationComponent =
            TimelineComponent.newBuilder()
                .dependencies(buildComponent(context))
                .build()

        // Activity-level providers are looked up per context, the rest are global
        private fun buildComponent(context: Context): ComponentDependencies =
            TimelineComponentDependencies.builder()
                .setApplicationComponent(ActivityComponentRegistry.getComponent<ContextProvider>(context))
                .setNavigatorComponent(ActivityComponentRegistry.getComponent<RouterProvider>(context))
                .setBadgeComponent(ActivityComponentRegistry.getComponent<BadgeComponentProvider>(context))
                .setNavigationComponent(ActivityComponentRegistry.getComponent<NavigatorProvider>(context))
                .setBaseDependencies(GlobalComponentRegistry.getComponent<CoreDependencies>())
                .setAnalyticsComponent(GlobalComponentRegistry.getComponent<AnalyticsProvider>())
                .setPreferenceComponent(GlobalComponentRegistry.getComponent<PreferenceDependencies>())
                .setFeedComponent(GlobalComponentRegistry.getComponent<FeedDependencies>())
                .setTimelineComponent(GlobalComponentRegistry.getComponent<TimelineDataDependencies>())
                .setContainerComponent(GlobalComponentRegistry.getComponent<ContainerDependencies>())
                .setProfileComponent(GlobalComponentRegistry.getComponent<ProfileDependencies>())
                .setPresentationComponent(ActivityComponentRegistry.getComponent<WindowBoundsProvider>(context))
                .build()
    }
}
