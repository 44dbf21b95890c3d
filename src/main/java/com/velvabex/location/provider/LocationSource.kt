package com.velvabex.location.provider

import com.velvabex.location.domain.model.SimpleLocation
import h.a.b
import h.a.u

/**
 * Start, stop and save return the same type, so callers can sequence them.
 */
interface LocationSource {

    fun observeLocation(): u<SimpleLocation>

    fun startUpdates(): b

    fun stopUpdates(): b

    fun saveLocation(location: SimpleLocation): b

}
