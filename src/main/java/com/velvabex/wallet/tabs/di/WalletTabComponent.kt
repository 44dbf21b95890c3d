package com.velvabex.wallet.tabs.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.badge.BadgeComponentProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.navigator.di.provider.RouterProvider
import com.velvabex.wallet.tabs.dependencies.WalletTabsDependencies
import com.velvabex.wallet.tabs.presentation.view.WalletTabsController

/**
 * Built in two stages: the nested component gathers providers, then this one injects the
 * controller.
 */
@com.velvabex.base.di2.Component(
    dependencies = [WalletTabsDependencies::class]
)
internal interface WalletTabComponent : Component {

    fun inject(view: WalletTabsController)

    @com.velvabex.base.di2.Component(
        dependencies = [
            WindowBoundsProvider::class,
            NavigatorProvider::class,
            AnalyticsProvider::class,
            CoreDependencies::class,
            BadgeComponentProvider::class,
            RouterProvider::class
        ]
    )
    internal interface WalletTabDependencies : WalletTabsDependencies

    companion object Companion {

        /**
         * Each call builds a fresh graph, and nothing is cached here.
         */
        fun create(context: Context): WalletTabComponent {
            return DaggerWalletTabComponent.builder()
                .walletTabsDependencies(buildComponent(context))
                .build()
        }

        /**
         * Providers come from the activity registry, keyed by context, or the global registry, so
         * the context must belong to an activity that registered them.
         */
        private fun buildComponent(context: Context): WalletTabsDependencies {
            return DaggerWalletTabComponent_WalletTabDependencies.builder()
                .windowBoundsProvider(ActivityComponentRegistry[WindowBoundsProvider::class.java, context])
                .navigatorProvider(ActivityComponentRegistry[NavigatorProvider::class.java, context])
                .analyticsProvider(GlobalComponentRegistry[AnalyticsProvider::class.java])
                .coreDependencies(GlobalComponentRegistry[CoreDependencies::class.java])
                .badgeComponentProvider(ActivityComponentRegistry[BadgeComponentProvider::class.java, context])
                .routerProvider(ActivityComponentRegistry[RouterProvider::class.java, context])
                .build()
        }
    }
}
