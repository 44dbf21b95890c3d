/*
 * Single-method contract through which callers obtain a ScreenRouter.
 */
package com.velvabex.navigator.provider

import com.velvabex.navigator.ScreenRouter

interface NavigatorProvider {
    fun getNavigator(): ScreenRouter
}
