/*
 * Lists what the wallet tabs screen takes from its host: Rx schedulers, analytics, screen routing
 * and navigation, window-bounds dispatching and the badge source, all as read-only properties.
 */
package com.velvabex.wallet.tabs.dependencies

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.badge.BadgePresenter
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter

interface WalletTabsDependencies {
    val executorUtils: RxSchedulers
    val analyticsKit: AnalyticsKit
    val navigator: ScreenRouter
    val viewObserver: WindowBoundsDispatcher
    val navigationObserver: ScreenNavigator
    val badgeManager: BadgePresenter
}
