/*
 * Declares accessors for only a screen router and a window-bounds dispatcher, a subset of
 * CommunityBaseComponent's getters.
 */
package com.velvabex.community.presentation.di2

import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher
import com.velvabex.navigator.ScreenRouter

interface CommunityNavigatorComponent {
    fun navigator(): ScreenRouter
    fun observer(): WindowBoundsDispatcher
}
