/*
 * Exposes a router through RouterProvider; create() builds one via NavigatorComponentImpl's
 * builder.
 */
package com.velvabex.navigator.component

import com.velvabex.navigator.provider.RouterProvider

interface NavigationObserver : RouterProvider {

    companion object {
        fun create(): NavigationObserver {
            return NavigatorComponentImpl.create().build()
        }
    }
}
