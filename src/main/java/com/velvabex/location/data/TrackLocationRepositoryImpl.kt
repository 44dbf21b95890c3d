/*
 * Implements the domain LocationRepository by passing both calls unchanged to a
 * TrackLocationRemoteSource. With TrackLocationRemoteSourceImpl, the calls continue through
 * TrackLocationRepository to the Retrofit service.
 */
package com.velvabex.location.data

import com.velvabex.domain.LocationRepository
import com.velvabex.location.api.request.TrackLocationRequest
import com.velvabex.location.data.remote.TrackLocationRemoteSource
import io.reactivex.Completable
import io.reactivex.Single

class TrackLocationRepositoryImpl(private val trackLocationDataStore: TrackLocationRemoteSource) :
    LocationRepository {

    override fun sendLocation(locationRequest: TrackLocationRequest): Completable =
        trackLocationDataStore.sendLocation(locationRequest)

    override fun getSuggestedCoordinates(): Single<Pair<Double, Double>> =
        trackLocationDataStore.getSuggestedCoordinates()


}
