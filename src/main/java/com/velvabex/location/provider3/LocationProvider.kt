/*
 * Contract for a location source with a start, stop and restart lifecycle, refreshes, a cached
 * last fix and one callback.
 */
package com.velvabex.location.provider3

import com.velvabex.location.LocationCallback2
import com.velvabex.location.domain.model.SimpleLocation

interface LocationProvider {

    fun refresh()

    fun refreshIfConnected()

    fun restart()

    fun getLastLocation(): SimpleLocation?

    fun start()

    fun stop()

    fun setCallback(callback: LocationCallback2)
}
