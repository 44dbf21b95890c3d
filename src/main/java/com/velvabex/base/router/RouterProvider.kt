package com.velvabex.base.router

import com.bluelinelabs.conductor.Router

/**
 * Base interface for all classes that provide router.
 */
interface RouterProvider {

    /**
     * Provides the router.
     */
    fun getRouter(): Router
}
