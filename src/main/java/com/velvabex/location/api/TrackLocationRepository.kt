/*
 * Wraps the Retrofit TrackLocationService. sendLocation passes the request through unchanged.
 * getSuggestedCoordinates unwraps the ApiResponse body into a latitude-longitude pair.
 * TrackLocationRemoteSourceImpl calls into this class, so network errors from either Rx stream
 * reach callers unchanged.
 */
package com.velvabex.location.api

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.location.api.request.TrackLocationRequest
import com.velvabex.location.api.response.Coordinates
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class TrackLocationRepository(private val trackLocationService: TrackLocationService) {

    /**
     * Sends location coordinates to BE.
     *
     * @param locationRequest track location body.
     * @return completable
     */
    fun sendLocation(locationRequest: TrackLocationRequest): Completable =
        trackLocationService.sendLocation(locationRequest)

    /**
     * Gets suggested coordinates.
     *
     * @return suggested coordinates.
     */
    fun getSuggestedCoordinates(): Single<Pair<Double, Double>> =
        trackLocationService.getSuggestedCoordinates()
            .map(CoordinatesMapper())

    private class CoordinatesMapper : Function<ApiResponse<Coordinates>, Pair<Double, Double>> {
        override fun apply(t: ApiResponse<Coordinates>): Pair<Double, Double> {
            // The pair puts latitude first, for example a body with lat 45.8 and lon 15.9 becomes
            // Pair(45.8, 15.9).
            return t.body.latitude to t.body.longitude
        }

    }
}
