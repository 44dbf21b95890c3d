/*
 * Retrofit endpoint declarations for the court feature, all under /api/v3.0. POST calls send
 * Gson-serialized bodies and return Completable, and GET calls return Single with the parsed body.
 * Every path placeholder is filled from the @Path argument of the same name.
 */
package com.velvabex.court.network.service

import com.velvabex.court.model.Claim
import com.velvabex.court.model.Review
import com.velvabex.court.network.request.ClaimRequest
import com.velvabex.court.network.request.PreCourtRequest
import com.velvabex.court.network.response.ValuesResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CourtService {

    /**
     * Completable tracks only success or failure, so Retrofit discards any response body here.
     */
    @POST("/api/v3.0/posts/{postId}/report")
    fun reportPost(@Path("postId") postId: String,
                   @Body claimRequest: ClaimRequest): Completable

    @POST("/api/v3.0/reviews/{reviewId}/notification/precourt")
    fun reportPreCourt(@Path("reviewId") reviewId: String,
                       @Body preCourtRequest: PreCourtRequest): Completable

    /**
     * showId fills the posts segment and episodeId the episodes segment of the path.
     */
    @POST("/api/v3.0/posts/{showId}/episodes/{episodeId}/report")
    fun reportEpisode(@Path("showId") showId: String,
                   @Path("episodeId") episodeId: String,
                   @Body claimRequest: ClaimRequest): Completable

    @GET("/api/v3.0/claims/{claimId}")
    fun getClaim(@Path("claimId") claimId: String): Single<Claim>

    /**
     * Returns the wrapper, which CourtRepositoryImpl unwraps to courtValues before callers see it.
     */
    @GET("/api/v3.0/posts/{showId}/episodes/{episodeId}/report_values")
    fun getEpisodeValues(@Path("showId") showId: String,
                         @Path("episodeId") episodeId: String): Single<ValuesResponse>

    @GET("/api/v3.0/reviews/{reviewId}")
    fun getReview(@Path("reviewId") reviewId: String): Single<Review>

    /**
     * Same wrapper as the episode variant, keyed only by post id.
     */
    @GET("/api/v3.0/posts/{postId}/report_values")
    fun getPostValues(@Path("postId") postId: String): Single<ValuesResponse>
}
