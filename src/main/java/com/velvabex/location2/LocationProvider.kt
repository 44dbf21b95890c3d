package com.velvabex.location2

import com.velvabex.domain.LocationRepository

/**
 * Provider that gives access to the Location Module's dependencies
 */
interface LocationProvider {

    /**
     * Typed as LocationRepository; callers of the location component get this type.
     */
    val locationApi: LocationRepository
}
