package com.velvabex.auth.presentation.di

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.country.domain.repository.CountryRepository
import com.velvabex.navigator.ScreenRouter

/**
 * The only set here that exposes CountryRepository. It has no profile repository and no navigation
 * presenter.
 */
interface CountryScreenDependencies {
    fun threadExecutor(): ThreadExecutor
    fun postExecutor(): PostExecutionThread
    fun navigator(): ScreenRouter
    fun countryRepository(): CountryRepository
    fun viewObserver(): WindowBoundsDispatcher
    fun analytics(): AnalyticsKit

    fun authComponent(): AuthRepository
}
