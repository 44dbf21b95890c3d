/*
 * Provides the injection component for AdsEventFragment. create builds only navigation and
 * analytics dependencies through NavigatorComponentImpl, then hands them to ActionComponentImpl's
 * builder, so this screen gets no ads repository or core configuration from this factory.
 */
package com.velvabex.ads.component

import android.content.Context
import com.velvabex.ads.bidding.view.AdsEventFragment
import com.velvabex.ads.di.dependencies.AdsNavigationAnalyticsDependencies
import com.velvabex.analytics.component.AnalyticsProvider
import com.velvabex.base.component.ActivityComponentRegistry
import com.velvabex.base.component.GlobalComponentRegistry
import com.velvabex.base.di2.Component
import com.velvabex.navigator.provider.NavigatorProvider

interface AdsEventComponent : Component {

    // Project Dependencies
    interface AdsEventDependencies : AdsNavigationAnalyticsDependencies

    // Factory
    companion object AdsEventComponentFactory {
        fun create(context: Context): AdsEventComponent {
            return ActionComponentImpl.builder()
                .setDependencies(buildDependencies(context))
                .build()
        }

        /**
         * The navigator comes from the activity registry keyed by the context, while analytics
         * comes from the global registry and does not depend on it.
         */
        private fun buildDependencies(context: Context): AdsEventDependencies {
            return NavigatorComponentImpl.builder()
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
                .build()
        }
    }

    /**
     * Called with the fragment whose dependencies are to be supplied.
     */
    fun inject(fragment : AdsEventFragment)
}
