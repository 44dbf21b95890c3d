/*
 * Declares the dependencies for chat search: executors, screen router, profile repository, window
 * bounds dispatcher, analytics and the search API. Unlike the other chat components it exposes no
 * Context and no chat repository.
 */
package com.velvabex.chat.presentation.di2

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.search.api2.SearchApi

interface ChatSearchComponent {
    fun threadExecutor(): ThreadExecutor
    fun postExecutionThread(): PostExecutionThread

    fun screenRouter(): ScreenRouter

    fun profileRepository(): ProfileRepository
    fun windowBoundsDispatcher(): WindowBoundsDispatcher
    fun analyticsKit(): AnalyticsKit

    fun searchApi(): SearchApi
}
