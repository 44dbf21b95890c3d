/*
 * Data-layer contract for the remote location calls. In TrackLocationRemoteSourceImpl, the
 * returned pair is latitude then longitude.
 */
package com.velvabex.location.data.remote

import com.velvabex.location.api.request.TrackLocationRequest
import io.reactivex.Completable
import io.reactivex.Single

interface TrackLocationRemoteSource {

    fun sendLocation(locationRequest: TrackLocationRequest): Completable

    fun getSuggestedCoordinates(): Single<Pair<Double, Double>>
}
