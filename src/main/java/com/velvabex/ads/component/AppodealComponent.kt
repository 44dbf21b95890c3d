/*
 * Builds the injection component for AppodealBannerFragment. create assembles AppodealDependencies
 * through AppodealDependenciesBuilder from four registry lookups and passes them to
 * ChildComponentImpl's builder. Unlike AdComponent's factory, it supplies no WindowBoundsProvider,
 * and only the navigator lookup uses the activity registry.
 */
package com.velvabex.ads.component

import android.content.Context
import com.velvabex.ads.di.AdsComponentProvider
import com.velvabex.ads.bidding.view.AppodealBannerFragment
import com.velvabex.ads.di.dependencies.AdsConfigDependencies
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di.component.dependency.CoreDependencies
import com.velvabex.base.di2.Component
import com.velvabex.navigator.provider.NavigatorProvider

interface AppodealComponent : Component {

    // dependencies
    interface AppodealDependencies : AdsConfigDependencies

    // factory
    companion object AppodealComponentFactory {

        /**
         * A new component is built on every call, with fresh registry lookups each time.
         */
        fun create(context: Context): AppodealComponent {
            return ChildComponentImpl.builder()
                .setDependencies(buildDependencies(context))
                .build()
        }

        /**
         * The navigator provider is resolved per context through ActivityComponentRegistry;
         * analytics, AdsComponentProvider and CoreDependencies come from GlobalComponentRegistry,
         * so they do not vary with the context passed in.
         */
        private fun buildDependencies(context: Context): AppodealDependencies {
            return AppodealDependenciesBuilder.builder()
                .setNavigatorProvider(
                    ActivityComponentRegistry.instance.getComponent(
                        context,
                        NavigatorProvider::class.java
                    )
                )
                .setAnalyticsProvider(
                    GlobalComponentRegistry.instance.getComponent(
                        AnalyticsProvider::class.java
                    )
                )
                .setAdsComponentProvider(
                    GlobalComponentRegistry.instance.getComponent(
                        AdsComponentProvider::class.java
                    )
                )
                .setCoreDependencies(
                    GlobalComponentRegistry.instance.getComponent(
                        CoreDependencies::class.java
                    )
                )
                .build()
        }
    }
    /**
     * Receives the banner fragment to be supplied from this component.
     */
    fun inject(fragment : AppodealBannerFragment)

}
