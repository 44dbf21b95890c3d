/*
 * Builds the injector for DonationFragment in two stages. createDependencies fills a
 * DaggerDonateDependenciesComponent builder with five inputs: the navigator provider from the
 * activity registry, looked up through the given context, plus analytics, core dependencies,
 * profile dependencies and the repository provider from the global registry. createComponent hands
 * that built object to the DaggerDonateFeatureComponent builder. The context is used only for the
 * activity-level navigator lookup, and every provider is fetched again on each createComponent
 * call.
 */
package com.velvabex.donate.di

import android.content.Context
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.di2.Component
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.donate.dependencies.DonationPresentationDependencies
import com.velvabex.donate.ui.donation.DonationFragment
import com.velvabex.navigator.provider.NavigatorProvider
import com.velvabex.profile.di.ProfileDependencies
import com.velvabex.transaction.di.RepositoryProvider

interface DonationPresentationComponent : Component {

    fun inject(donationFragment: DonationFragment)

    interface DonationPresentationDependenciesComponent : DonationPresentationDependencies

    companion object DonationPresentationComponentFactory {

        fun createComponent(context: Context): DonationPresentationComponent {
            return DaggerDonateFeatureComponent.builder()
                .donationPresentationDependencies(createDependencies(context))
                .build()
        }

        private fun createDependencies(context: Context): DonationPresentationDependenciesComponent {
            val builder = DaggerDonateDependenciesComponent.builder()
            with(ActivityComponentRegistry) {
                builder.navigatorProvider(getComponent(context, NavigatorProvider::class.java))
            }
            with(GlobalComponentRegistry) {
                builder.analyticsProvider(getComponent(AnalyticsProvider::class.java))
            }
            with(GlobalComponentRegistry) {
                builder.coreDependencies(getComponent(CoreDependencies::class.java))
            }
            with(GlobalComponentRegistry) {
                builder.profileDependencies(getComponent(ProfileDependencies::class.java))
            }
            with(GlobalComponentRegistry) {
                builder.repositoryProvider(getComponent(RepositoryProvider::class.java))
            }
            // build() returns the object typed as DonationPresentationDependenciesComponent, which
            // is the form the feature builder accepts.
            return builder.build()
        }
    }
}
