package com.velvabex.location2

import com.velvabex.tracking.AppComponent

/**
 * Provider that gives access to the Location Module's dependencies
 */
interface LocationProvider {

    /**
     * Typed as AppComponent; callers of the location component get this type.
     */
    val locationApi: AppComponent
}
