/*
 * A narrower contract that supplies only routing and analytics.
 */
package com.velvabex.ads.di.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.navigator.ScreenRouter

interface AdsNavigationAnalyticsDependencies {
    fun getRouter(): ScreenRouter
    fun getAnalyticsKit(): AnalyticsKit
}
