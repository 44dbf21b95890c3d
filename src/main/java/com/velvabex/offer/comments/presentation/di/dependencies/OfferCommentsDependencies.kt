/*
 * Getters that the comments component offers for injection: navigation, analytics, network state,
 * the two executors, the profile and goods sources, and the window bounds dispatcher.
 */
package com.velvabex.offer.comments.presentation.di.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.profile.repository.ProfileRepository

interface OfferCommentsDependencies {

    /**
     * Property names and types are crossed here and on router: navigator returns a ScreenRouter,
     * while router returns a ScreenNavigator.
     */
    val navigator: ScreenRouter
    val router: ScreenNavigator
    val analytics: AnalyticsKit

    val networkService: NetworkStateProvider

    val coreComponent: ThreadExecutor
    val dataComponent: PostExecutionThread

    val profileComponent: ProfileRepository
    val goodsComponent: GoodsDataSource

    val eventObserver: WindowBoundsDispatcher
}
