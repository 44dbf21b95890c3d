package com.velvabex.location.api

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.location.api.request.TrackLocationRequest
import com.velvabex.location.api.response.Coordinates
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
interface TrackLocationService {

    /**
     * Send location coordinates to BE
     *
     * @param locationRequest track location body
     * @return completable
     */
    @POST("api/v2.0/location")
    fun sendLocation(@Body locationRequest: TrackLocationRequest): Completable

    /**
     * Gets suggested location.
     *
     * @return suggested location.
     */
    @GET("api/v2.0/geo/suggest")
    fun getSuggestedCoordinates(): Single<ApiResponse<Coordinates>>

}
