/*
 * Declares the objects a host must supply to code in this package: executors for background work
 * and result delivery, screen routing and navigation, a context, container state, cache and
 * repository, analytics, ads, profile, location, feed and consent data, plus window-bounds and
 * activity-lifecycle observers. Every member is a read-only property, so an implementer only
 * provides instances and the interface keeps no state.
 */
package com.velvabex.cosmos.presentation.injection2

import android.content.Context
import com.velvabex.ads.factory.wrapped.AdsManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.container.cache2.ContainerCache
import com.velvabex.container.di.providers.ContainerStateRelay
import com.velvabex.container.repository2.ContainerRepository
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.gdpr.domain.GdprRepository
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface CosmosDependencies {

    val schedulers: ThreadExecutor

    val composer: PostExecutionThread

    val router: ScreenRouter

    val context: Context

    val containerRepository: ContainerStateRelay

    val analytics: AnalyticsKit

    val activityObserver: WindowBoundsDispatcher

    val adsRepository: AdsManager

    val profileProvider: ProfileRepository

    val navigationRouter: ScreenNavigator

    val locationProvider: LastLocationRepository

    /**
     * containerCache is typed as ContainerRepository, while containerStore below is the
     * ContainerCache.
     */
    val containerCache: ContainerRepository

    val containerStore: ContainerCache

    val feedRepository: FeedRepository

    val activityLifecycleObserver: ActivityLifecycleObserver

    /**
     * appConfig, not schedulers, is the RxSchedulers member; schedulers is the ThreadExecutor, so
     * pick members by type.
     */
    val appConfig: RxSchedulers

    val gdprRepository: GdprRepository
}
