/*
 * Lists what a consumer of this interface must be given: a ThreadExecutor, a PostExecutionThread,
 * a ScreenRouter, an AnalyticsKit and the shared AdsManager.
 */
package com.velvabex.ads.di.dependencies

import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.navigator.ScreenRouter

interface AdsConfigDependencies {

    fun getResourceProvider(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    fun getRouter(): ScreenRouter

    fun getAnalyticsKit(): AnalyticsKit

    fun getAdsManager(): AdsManager

}
