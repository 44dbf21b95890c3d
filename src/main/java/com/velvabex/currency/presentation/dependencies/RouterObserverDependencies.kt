/*
 * Declares just the router and window-bounds dispatcher, the same pair as the two other observer
 * interfaces.
 */
package com.velvabex.currency.presentation.dependencies

import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter

interface RouterObserverDependencies {

    val navigator: ScreenRouter

    val activityObserver: WindowBoundsDispatcher
}
