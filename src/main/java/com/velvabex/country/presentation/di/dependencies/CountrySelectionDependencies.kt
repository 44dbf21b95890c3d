/*
 * Lists what the country selection screen component needs: use-case schedulers, a screen router,
 * the domain country repository, a window-bounds dispatcher and analytics.
 */
package com.velvabex.country.presentation.di.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.country.domain.repository.CountryRepository
import com.velvabex.navigator.ScreenRouter

interface CountrySelectionDependencies {

    /**
     * Both are needed together because use cases such as GetCountryUseCase take both in their
     * constructors.
     */
    val threadExecutor: ThreadExecutor
    val postExecutionThread: PostExecutionThread

    val navigator: ScreenRouter

    val countryRepository: CountryRepository

    val observer: WindowBoundsDispatcher

    val analytics: AnalyticsKit
}
