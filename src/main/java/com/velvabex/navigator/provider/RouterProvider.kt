/*
 * Single-method contract through which callers obtain a ScreenNavigator.
 */
package com.velvabex.navigator.provider

import com.velvabex.navigator.ScreenNavigator

interface RouterProvider {
    fun getRouter(): ScreenNavigator
}
