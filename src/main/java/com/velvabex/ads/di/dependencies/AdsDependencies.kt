package com.velvabex.ads.di.dependencies

import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter

/**
 * Everything the ads module takes from its host; AdsConfigDependencies is the same set without the
 * view observer.
 */
interface AdsDependencies {

    fun getResourceProvider(): ThreadExecutor

    fun getErrorHandler(): PostExecutionThread

    /**
     * Used to access navigation features
     */
    fun getRouter(): ScreenRouter

    /**
     * Used for catching view display events
     */
    fun getViewObserver(): WindowBoundsDispatcher

    /**
     * Used for catching some analytics events
     */
    fun getAnalyticsKit(): AnalyticsKit

    fun getAdsManager(): AdsManager
}
