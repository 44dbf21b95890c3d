package com.velvabex.domain

import com.velvabex.location.api.request.TrackLocationRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The location tracking repository: sends the device's fixes to the server and gets the server's
 * suggested coordinates. TrackLocationRepositoryImpl implements it; the location component hands it
 * to the geo use cases.
 */
interface LocationRepository {

    fun sendLocation(locationRequest: TrackLocationRequest): Completable

    /**
     * The pair is (latitude, longitude).
     */
    fun getSuggestedCoordinates(): Single<Pair<Double, Double>>
}
