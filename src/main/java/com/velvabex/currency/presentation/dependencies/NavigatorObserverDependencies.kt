/*
 * Router plus window-bounds dispatcher; CurrencyViewDependencies.ComponentDependencies extends
 * this, so its parent must supply both.
 */
package com.velvabex.currency.presentation.dependencies

import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter

interface NavigatorObserverDependencies {

    val navigator: ScreenRouter

    val activityObserver: WindowBoundsDispatcher
}
