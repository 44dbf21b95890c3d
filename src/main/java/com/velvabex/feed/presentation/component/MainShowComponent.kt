/*
 * Builds the dependency graph that populates NomsFeedFragment, in two stages. buildComponent fills
 * each slot of a FeedComponent builder from a registry. Six slots come from
 * ActivityComponentRegistry, looked up with the given Context, and the other twelve come from
 * GlobalComponentRegistry. create passes that intermediate component, typed as ShowViewComponent,
 * to DaggerFeedShowComponent as its dependencies and returns the result. A caller then hands the
 * fragment to inject. The registry lookups run inside create, so the graph reflects whatever the
 * registries return at that moment for that Context.
 */
package com.velvabex.feed.presentation.component

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di2.Component
import com.velvabex.badge.BadgeComponentProvider
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.feed.presentation.component2.FeedDependencies as ShowDependencies
import com.velvabex.feed.presentation.injection.NomsFeedFragment
import com.velvabex.gdpr.di.GdprDependencies
import com.velvabex.locationaccessflow.di.PermissionComponent
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.notification.di.NotificationRepositoryProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.search.di.SearchComponentProvider
import com.velvabex.transaction.di.RepositoryProvider
import com.velvabex.ads.di.AdsComponentProvider

interface MainShowComponent : Component {

    /**
     * Adds no members of its own; it gives ShowDependencies a named type inside this component.
     * ShowDependencies is the aliased FeedDependencies from component2, which is distinct from the
     * feed.component FeedDependencies passed to setFeedComponent.
     */
    interface ShowViewComponent : ShowDependencies

    /**
     * Fills the fragment's dependencies from a graph obtained through create.
     */
    fun inject(fragment: NomsFeedFragment)

    companion object MainShowComponentFactory {

        // Each call builds a fresh graph and repeats every registry lookup, since nothing here is
        // cached between calls.
        fun create(context: Context): MainShowComponent {
            return DaggerFeedShowComponent
                .builder()
                .setDependencies(buildComponent(context))
                .build()
        }

        // Setter names do not follow the provider types: setNavigatorComponent receives
        // RouterProvider, setRouterComponent receives NavigatorProvider, setUtilsComponent
        // receives PreferenceDependencies and setPresentationComponent receives
        // WindowBoundsProvider. Match slots by the class passed to getComponent when editing.
        private fun buildComponent(context: Context): ShowViewComponent {
            return FeedComponent
                .builder()
                .setBaseComponent(ActivityComponentRegistry.getComponent(context, ContextProvider::class.java))
                .setNavigatorComponent(ActivityComponentRegistry.getComponent(context, RouterProvider::class.java))
                .setAnalyticsComponent(GlobalComponentRegistry.getComponent(AnalyticsProvider::class.java))
                .setGdprComponent(GlobalComponentRegistry.getComponent(GdprDependencies::class.java))
                .setContainerDependencies(GlobalComponentRegistry.getComponent(ContainerDependencies::class.java))
                .setCoreComponent(GlobalComponentRegistry.getComponent(CoreDependencies::class.java))
                .setClientProvider(GlobalComponentRegistry.getComponent(ClientProvider::class.java))
                .setProfileComponent(GlobalComponentRegistry.getComponent(ProfileDependencies::class.java))
                .setSearchComponent(GlobalComponentRegistry.getComponent(SearchComponentProvider::class.java))
                .setUtilsComponent(GlobalComponentRegistry.getComponent(PreferenceDependencies::class.java))
                .setAdsComponent(GlobalComponentRegistry.getComponent(AdsComponentProvider::class.java))
                .setFeedComponent(GlobalComponentRegistry.getComponent(FeedDependencies::class.java))
                .setNotificationComponent(GlobalComponentRegistry.getComponent(NotificationRepositoryProvider::class.java))
                .setTransactionComponent(GlobalComponentRegistry.getComponent(RepositoryProvider::class.java))
                .setRouterComponent(ActivityComponentRegistry.getComponent(context, NavigatorProvider::class.java))
                .setPermissionComponent(ActivityComponentRegistry.getComponent(context, PermissionComponent::class.java))
                .setBadgeComponent(ActivityComponentRegistry.getComponent(context, BadgeComponentProvider::class.java))
                .setPresentationComponent(ActivityComponentRegistry.getComponent(context, WindowBoundsProvider::class.java))
                .build()
        }

    }
}
