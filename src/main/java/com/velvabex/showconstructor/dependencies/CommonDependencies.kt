/*
 * Declares the providers shared across the show constructor. These are a post-execution thread and
 * a thread executor for scheduling, an analytics tracker, the Android context, a screen router, a
 * window-bounds dispatcher and the location-access flow.
 */
package com.velvabex.showconstructor.dependencies

import android.content.Context
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.velvabex.navigator.ScreenRouter

interface CommonDependencies {
    /**
     * The names are swapped against the types: baseSettings returns the PostExecutionThread and
     * baseConfig returns the ThreadExecutor.
     */
    fun baseSettings(): PostExecutionThread
    fun baseConfig(): ThreadExecutor
    fun analyticsTracker(): AnalyticsKit
    fun context(): Context
    fun navigator(): ScreenRouter
    fun observerRegistry(): WindowBoundsDispatcher
    fun locationAccessFlow(): LocationAccessFlow

}
