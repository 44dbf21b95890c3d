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
import com.velvabex.controlcenter.presentation.view.ControlCenterController
import com.velvabex.core.network.component.ClientProvider
import com.velvabex.feed.component.FeedDependencies
import com.velvabex.goods.di.GoodsProvider
import com.velvabex.locationprovider.component.RepositoryProvider
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.di.provider.RouterProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.push.dependencies.PushDependencies

/**
 * The only injection target is ControlCenterController; other classes cannot be injected through
 * this component.
 */
interface ControlCenterComponent : Component {

    fun inject(view: ControlCenterController)

    /**
     * Marker type letting Dagger build the external dependencies as their own component.
     */
    interface ControlCenterDependencies : ControlCenterExternalDependencies

    companion object {
        /**
         * Builds a fresh dependencies graph on every call, bound to the given context's activity
         * registry.
         */
        fun createComponent(context: Context): ControlCenterComponent {
            return DaggerControlCenterComponent
                    .builder()
                    .controlCenterDependencies(buildComponent(context))
                    .build()
        }


        // Context-bound dependencies come from the activity registry, the rest from the global one.
        private fun buildComponent(context: Context): ControlCenterComponent.ControlCenterDependencies {
            // Builder call order does not matter, but every setter must run before build(), or the
            // generated builder throws IllegalStateException.
            return DaggerControlCenterComponent_ControlCenterDependencies
                    .builder()

                    .contextProvider(ActivityComponentRegistry.instance.getComponent(context, ContextProvider::class.java) as ContextProvider)
                    .routerProvider(ActivityComponentRegistry.instance.getComponent(context, RouterProvider::class.java) as RouterProvider)
                    .badgeComponentProvider(ActivityComponentRegistry.instance.getComponent(context, BadgeComponentProvider::class.java) as BadgeComponentProvider)

                    .analyticsProvider(GlobalComponentRegistry.instance.getComponent(AnalyticsProvider::class.java))
                    .pushDependencies(GlobalComponentRegistry.instance.getComponent(PushDependencies::class.java))
                    .containerDependencies(GlobalComponentRegistry.instance.getComponent(ContainerDependencies::class.java))
                    .repositoryProvider(GlobalComponentRegistry.instance.getComponent(RepositoryProvider::class.java))
                    .profileDependencies(GlobalComponentRegistry.instance.getComponent(ProfileDependencies::class.java))
                    .coreDependencies(GlobalComponentRegistry.instance.getComponent(CoreDependencies::class.java))
                    .goodsProvider(GlobalComponentRegistry.instance.getComponent(GoodsProvider::class.java))
                    .feedDependencies(GlobalComponentRegistry.instance.getComponent(FeedDependencies::class.java))
                    .clientProvider(GlobalComponentRegistry.instance.getComponent(ClientProvider::class.java))
                    .preferenceDependencies(GlobalComponentRegistry.instance.getComponent(PreferenceDependencies::class.java))

                    .navigatorProvider(ActivityComponentRegistry.instance.getComponent(context, NavigatorProvider::class.java) as NavigatorProvider)
                    .windowBoundsProvider(ActivityComponentRegistry.instance.getComponent(context, WindowBoundsProvider::class.java) as WindowBoundsProvider)
                    .build()
        }
    }
}
