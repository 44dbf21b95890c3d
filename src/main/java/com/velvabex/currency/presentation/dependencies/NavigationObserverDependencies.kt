/*
 * Asks only for the router and window-bounds dispatcher; its members match
 * NavigatorObserverDependencies and RouterObserverDependencies exactly.
 */
package com.velvabex.currency.presentation.dependencies

import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter

interface NavigationObserverDependencies {

    val navigator: ScreenRouter

    val activityObserver: WindowBoundsDispatcher
}
