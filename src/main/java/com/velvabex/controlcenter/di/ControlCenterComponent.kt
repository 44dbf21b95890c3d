/*
 * Builds the control center's injector in two stages. First, a subcomponent is assembled from
 * providers found in the activity-scoped and global component registries, and it serves as the
 * ControlCenterDependencies. Then that object is passed to the ControlCenterComponentImpl builder.
 * createComponent is the public entry point. It needs a Context that the activity registry knows,
 * because several providers are looked up per context. The finished component's job is injecting
 * ControlCenterView.
 */
package com.velvabex.controlcenter.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.badge.BadgeComponentProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.ContextProvider
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di.component.dependency.PreferenceDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.container.di.ContainerDependencies
import com.velvabex.controlcenter.dependencies.ControlCenterExternalDependencies
import com.velvabex.controlcenter.presentation.view.ControlCenterView
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.push.dependencies.PushDependencies

/**
 * The only injection target is ControlCenterView; other classes cannot be injected through
 * this component.
 */
interface ControlCenterComponent : Component {

    /**
     * Fills the view's injected members from this component, so it has to run before the view
     * touches any of them.
     */
    fun inject(view: ControlCenterView)

    /**
     * Adds no members of its own. The builder's controlCenterDependencies setter takes this type,
     * so the subcomponent built in buildComponent has to satisfy every getter of
     * ControlCenterExternalDependencies.
     */
    interface ControlCenterDependencies : ControlCenterExternalDependencies

    companion object {
        /**
         * Each call builds a fresh dependency subcomponent and a fresh component, and nothing here
         * caches either. A caller that wants one instance for the view's lifetime has to keep the
         * returned object.
         */
        fun createComponent(context: Context): ControlCenterComponent {
            return ControlCenterComponentImpl
                    .builder()
                    .controlCenterDependencies(buildComponent(context))
                    .build()
        }


        // Context-bound dependencies come from the activity registry, the rest from the global one.
        private fun buildComponent(context: Context): ControlCenterComponent.ControlCenterDependencies {
            // The activity-registry lookups take the context, and their results are cast to the
            // requested provider type, so a null or wrongly typed result makes the cast throw
            // before build is reached. The global-registry lookups return the requested type
            // directly and need no context.
            return ControlCenterSubcomponentImpl
                    .builder()

                    .setContextProvider(ActivityComponentRegistry.instance.getComponent(context, ContextProvider::class.java) as ContextProvider)
                    .setRouterProvider(ActivityComponentRegistry.instance.getComponent(context, RouterProvider::class.java) as RouterProvider)
                    .setBadgeComponentProvider(ActivityComponentRegistry.instance.getComponent(context, BadgeComponentProvider::class.java) as BadgeComponentProvider)

                    .setAnalyticsProvider(GlobalComponentRegistry.instance.getComponent(AnalyticsProvider::class.java))
                    .setPushDependencies(GlobalComponentRegistry.instance.getComponent(PushDependencies::class.java))
                    .setContainerDependencies(GlobalComponentRegistry.instance.getComponent(ContainerDependencies::class.java))
                    .setRepositoryProvider(GlobalComponentRegistry.instance.getComponent(RepositoryProvider::class.java))
                    .setProfileDependencies(GlobalComponentRegistry.instance.getComponent(ProfileDependencies::class.java))
                    .setCoreDependencies(GlobalComponentRegistry.instance.getComponent(CoreDependencies::class.java))
                    .setGoodsProvider(GlobalComponentRegistry.instance.getComponent(GoodsProvider::class.java))
                    .setFeedDependencies(GlobalComponentRegistry.instance.getComponent(FeedDependencies::class.java))
                    .setClientProvider(GlobalComponentRegistry.instance.getComponent(ClientProvider::class.java))
                    .setPreferenceDependencies(GlobalComponentRegistry.instance.getComponent(PreferenceDependencies::class.java))

                    .setNavigatorProvider(ActivityComponentRegistry.instance.getComponent(context, NavigatorProvider::class.java) as NavigatorProvider)
                    .setWindowBoundsProvider(ActivityComponentRegistry.instance.getComponent(context, WindowBoundsProvider::class.java) as WindowBoundsProvider)
                    .build()
        }
    }
}
