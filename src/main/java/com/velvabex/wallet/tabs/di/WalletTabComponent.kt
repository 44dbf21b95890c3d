/*
 * Builds the Dagger graph that injects the wallet tabs view. create first assembles a dependencies
 * component from six providers, then passes it as the single dependency of the outer component.
 * Four of the providers are looked up per activity through the context, and two come from the
 * global registry. The nested component only gathers those providers and exposes them as
 * WalletTabsDependencies, which the outer component uses for inject.
 */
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
import com.velvabex.navigator.provider.RouterProvider
import com.velvabex.wallet.tabs.dependencies.WalletTabsDependencies
import com.velvabex.wallet.tabs.presentation.view.WalletTabsView

@dagger.Component(
    dependencies = [WalletTabsDependencies::class]
)
interface WalletTabComponent : Component {

    /**
     * Fills the injected members of the presentation-layer WalletTabsView; call this on a
     * component returned by create.
     */
    fun inject(view: WalletTabsView)

    @dagger.Component(
        dependencies = [
            WindowBoundsProvider::class,
            NavigatorProvider::class,
            AnalyticsProvider::class,
            CoreDependencies::class,
            BadgeComponentProvider::class,
            RouterProvider::class
        ]
    )
    interface WalletTabDependencies : WalletTabsDependencies

    companion object Companion {

        fun create(context: Context): WalletTabComponent {
            return DaggerTabsComponent.builder()
                .dependencies(buildComponent(context))
                .build()
        }

        private fun buildComponent(context: Context): WalletTabsDependencies {
            // Activity-registry lookups take the context, while global-registry lookups do not;
            // Dagger's build fails if any of the six setters is skipped.
            return TabsDependenciesComponent.builder()
                .baseComponent(ActivityComponentRegistry[WindowBoundsProvider::class.java, context])
                .navigatorComponent(ActivityComponentRegistry[NavigatorProvider::class.java, context])
                .analyticsComponent(GlobalComponentRegistry[AnalyticsProvider::class.java])
                .baseDataComponent(GlobalComponentRegistry[CoreDependencies::class.java])
                .badgeComponent(ActivityComponentRegistry[BadgeComponentProvider::class.java, context])
                .navigatorDataComponent(ActivityComponentRegistry[RouterProvider::class.java, context])
                .build()
        }
    }
}
