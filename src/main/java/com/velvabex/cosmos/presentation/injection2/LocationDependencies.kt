/*
 * Lists what a host supplies for location features: the executor, router, navigator, analytics,
 * window-bounds and last-location members use the same names and types as in CosmosDependencies,
 * so one object can implement both, plus a LocationAccessFlow.
 */
package com.velvabex.cosmos.presentation.injection2

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter

interface LocationDependencies {

    val schedulers: ThreadExecutor

    val composer: PostExecutionThread

    val router: ScreenRouter

    val locationProvider: LastLocationRepository

    val activityObserver: WindowBoundsDispatcher

    val locationAccessFlow: LocationAccessFlow

    val navigationRouter: ScreenNavigator
    val analytics: AnalyticsKit
}
