package com.velvabex.base.router

import com.bluelinelabs.conductor.d_2

/**
 * Base interface for all classes that provide router.
 */
interface RouterProvider {

    /**
     * Provides the router.
     */
    fun getRouter(): d_2
}
