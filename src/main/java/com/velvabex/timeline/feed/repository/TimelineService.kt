/*
 * Retrofit definitions of the timeline endpoints. The event calls use API v3.0 and return their
 * response types directly, while the verification-request calls use v2.0 and wrap results in
 * ApiResponse, which TimelineRemoteRepositoryImpl unwraps.
 */
package com.velvabex.timeline.feed.repository

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.timeline.data.net.response.EventsResponse
import com.velvabex.timeline.data.net.response.NewTimelineEventsCountResponse
import com.velvabex.timeline.data.net.response.NumberClaimResponse
import com.velvabex.timeline.data.net.response.VerifyRequestResponse

import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TimelineService {

    /**
     * The cursor value is sent under the query name cursor even though the parameter is called
     * timestamp.
     */
    @GET("api/v3.0/events")
    fun getEvents(@Query("cursor") timestamp: String, @Query("limit") limit: Int): Single<EventsResponse>

    /**
     * encoded = true stops Retrofit from URL-encoding the value, so callers must pass a since
     * timestamp that is already encoded.
     */
    @GET("api/v3.0/events/stats")
    fun getNewEventsCount(@Query(value = "since", encoded = true) timestamp: String):
            Single<NewTimelineEventsCountResponse>

    @GET("api/v2.0/users/genuine/requests")
    fun getVerifyRequests(@Query("timestamp") timestamp: String?, @Query("limit") limit: Int):
            Single<ApiResponse<VerifyRequestResponse>>

    @GET("api/v2.0/users/genuine/requests/stats")
    fun getNewRequestsCount(@Query("timestamp") timestamp: String): Single<ApiResponse<NumberClaimResponse>>

    @DELETE("api/v2.0/users/genuine/request/{requestId}")
    fun cancelRequest(@Path("requestId") requestId: String): Single<ApiResponse<Void?>>
}
