/*
 * Describes the container HTTP GET endpoints for Retrofit, each returning an RxJava Single; all
 * but the stats call wrap their body in ApiResponse, which ContainerApiImpl unwraps.
 */
package com.velvabex.container.repository

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.container.cache.ContainerInfo
import com.velvabex.container.cache.ContainerList
import com.velvabex.container.cache.ContainerResult
import com.velvabex.container.cache.ContainerSummary
import com.velvabex.container.service.response.ContainerListResponse
import com.velvabex.container.service.response.SubscriptionPageResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ContainerService {

    @GET("api/v2.0/containers/by_master")
    fun getMasterContainers(): Single<ApiResponse<ContainerList>>

    @GET("api/v2.0/containers/by_point")
    fun getContainerAtPoint(@Query("lat") lat: Double, @Query("lon") lon: Double): Single<ApiResponse<ContainerSummary>>

    /**
     * Query order here is lon then lat, the reverse of getContainerAtPoint.
     */
    @GET("api/v2.0/containers/by_point_and_amount")
    fun getContainersAtPointWithAmount(@Query("lon") lon: Double,
                                        @Query("lat") lat: Double,
                                        @Query("amount") amount: Int): Single<ApiResponse<ContainerListResponse>>

      /**
       * The cursor is nullable here so Retrofit leaves the query parameter out of the request when
       * it is null.
       */
      @GET("api/v2.0/containers/top")
    fun getTopContainers(
            @Query("price_range") priceRange: Int,
            @Query("cursor") cursor: String?,
            @Query("limit") limit: Int): Single<ApiResponse<SubscriptionPageResponse>>

    @GET("api/v2.0/containers/by_id")
    fun getContainerById(@Query("id") id: String): Single<ApiResponse<ContainerSummary>>

    @GET("api/v2.0/containers/citizen")
    fun getCitizenContainers(): Single<ApiResponse<ContainerResult>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than below the
     * base URL's path, and it targets v3.0 unlike the other v2.0 endpoints.
     */
    @GET("/api/v3.0/containers/{containerId}/stats")
    fun getContainerStats(@Path("containerId") containerId: String): Single<ContainerInfo>

    @GET("api/v2.0/containers/active_top")
    fun getActiveTopContainers(): Single<ApiResponse<ContainerListResponse>>

}
