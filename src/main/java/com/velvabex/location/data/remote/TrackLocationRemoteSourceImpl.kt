/*
 * Forwards each call to the api-level TrackLocationRepository. It adds no threading, caching or
 * error handling, so callers get the Completable and Single streams exactly as the service
 * produces them.
 */
package com.velvabex.location.data.remote

import com.velvabex.location.api.TrackLocationRepository
import com.velvabex.location.api.request.TrackLocationRequest
import io.reactivex.Completable
import io.reactivex.Single

class TrackLocationRemoteSourceImpl(private val trackLocationApi: TrackLocationRepository) :
    TrackLocationRemoteSource {

    override fun sendLocation(locationRequest: TrackLocationRequest): Completable =
        trackLocationApi.sendLocation(locationRequest)

    override fun getSuggestedCoordinates(): Single<Pair<Double, Double>> =
        trackLocationApi.getSuggestedCoordinates()
}
