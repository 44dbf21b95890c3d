/*
 * Builds the injector for DonationResultFragment. createComponent first calls createDependencies,
 * which fills a DaggerDonateResultDependenciesComponent builder with a navigator provider and an
 * analytics provider taken from the component registries. It then passes the result to the
 * DaggerDonateActivityComponent builder, and the returned component injects the fragment.
 */
package com.velvabex.donate.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.donate.dependencies.DonateResultDependencies
import com.velvabex.donate.ui.donation.DonationResultFragment
import com.velvabex.navigator.provider.NavigatorProvider

interface DonateResultComponent : Component {

    fun inject(donationResultFragment: DonationResultFragment)

    interface DonateResultDependenciesComponent : DonateResultDependencies

    companion object DonateResultComponentFactory {

        fun createComponent(context: Context): DonateResultComponent {
            return DaggerDonateActivityComponent.builder()
                    .donateResultComponentDependencies(createDependencies(context))
                    .build()
        }

        private fun createDependencies(context: Context): DonateResultDependenciesComponent {
            val builder = DaggerDonateResultDependenciesComponent.builder()
            with(ActivityComponentRegistry) {
                // The navigator provider is looked up per screen through the context in the
                // activity registry, while analytics comes from the global registry with no
                // context.
                builder.navigatorProvider(getComponent(context, NavigatorProvider::class.java))
            }
            with(GlobalComponentRegistry) {
                builder.analyticsProvider(getComponent(AnalyticsProvider::class.java))
            }
            return builder.build()
        }
    }
}
