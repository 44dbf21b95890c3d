/*
 * A narrower dependency set that gives chat navigation only the screen router and the
 * window-bounds dispatcher.
 */
package com.velvabex.temple_chat_presentation.dependencies

import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter

interface ChatNavigationDependencies {

    val observer: WindowBoundsDispatcher

    val navigator: ScreenRouter
}
