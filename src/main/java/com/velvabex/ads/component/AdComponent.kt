/*
 * Defines the injection component for AdViewFragment and the factory that builds it. create first
 * assembles an AdDependencies object from registry lookups, then passes it to AdsComponentImpl's
 * builder. inject takes the fragment to be supplied from the finished component. Three of the
 * lookups are global, while the navigator and window bounds lookups are tied to the given context.
 */
package com.velvabex.ads.component

import android.content.Context
import com.velvabex.ads.di.AdsComponentProvider
import com.velvabex.ads.bidding.view.AdViewFragment
import com.velvabex.ads.di.dependencies.AdsDependencies
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.base.di.provider.WindowBoundsProvider
import com.velvabex.navigator.provider.NavigatorProvider

interface AdComponent : Component {

    // Project Dependencies
    interface AdDependencies : AdsDependencies

    // Factory
    companion object AdComponentFactory {

        /**
         * A new component is built on every call and nothing here caches it, so callers that need
         * one instance must keep the result.
         */
        fun create(context: Context): AdComponent {
            return AdsComponentImpl.builder()
                .setDependencies(buildDependencies(context))
                .build()
        }

        /**
         * The context is used only for the ActivityComponentRegistry lookups of the navigator and
         * WindowBoundsProvider; the analytics, ads provider and core lookups ignore it.
         */
        private fun buildDependencies(context: Context): AdDependencies {
            // Setter names differ from the provider types: setAdsRepo receives
            // AdsComponentProvider, setBaseConfig receives CoreDependencies and setBaseRepo
            // receives WindowBoundsProvider.
            return NavComponentImpl.builder()
                .setNavigation(
                    ActivityComponentRegistry.instance.getComponent(
                        context,
                        NavigatorProvider::class.java
                    )
                )
                .setAnalytics(
                    GlobalComponentRegistry.instance.getComponent(
                        AnalyticsProvider::class.java
                    )
                )
                .setAdsRepo(
                    GlobalComponentRegistry.instance.getComponent(
                        AdsComponentProvider::class.java
                    )
                )
                .setBaseConfig(
                    GlobalComponentRegistry.instance.getComponent(
                        CoreDependencies::class.java
                    )
                )
                .setBaseRepo(
                    ActivityComponentRegistry.instance.getComponent(
                        context,
                        WindowBoundsProvider::class.java
                    )
                )
                .build()
        }
    }

    fun inject(fragment: AdViewFragment)
}
