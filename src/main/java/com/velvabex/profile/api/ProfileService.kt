/*
 * Declares the profile REST endpoints as a Retrofit interface in which each call yields an RxJava
 * Single. Retrofit builds the implementation, and ProfileRemoteDataSource consumes it. Every
 * api/v2.0 endpoint returns its payload inside ApiResponse, while the api/v3.0 and referral-bank
 * endpoints return the response type directly. That split decides how the data source wraps each
 * call.
 */
package com.velvabex.profile.api

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.profile.aggregate.CashoutOrdersResponse
import com.velvabex.profile.aggregate.CommunityAccountListResponse
import com.velvabex.profile.aggregate.CommunityAccountSessionResponse
import com.velvabex.profile.aggregate.CommunityProfileResponse
import com.velvabex.profile.aggregate.NearbyProfilesResponse
import com.velvabex.profile.aggregate.NominatedUsersResponse
import com.velvabex.profile.aggregate.SelfProfileResponse
import com.velvabex.profile.api.request.NicknameRequest
import com.velvabex.profile.api.request.ReportRequest
import com.velvabex.profile.api.request.SelfProfileEditRequest
import com.velvabex.profile.api.request.UserIdRequest
import com.velvabex.profile.data.entity.UserList
import com.velvabex.profile.data.model.CreateCommunityAccountApiModel
import com.velvabex.profile.data.model.ReferralBankAmountModel
import com.velvabex.profile.data.model.ReferralCodeApiModel
import com.velvabex.profile.data.model.RequestIdApiModel
import com.velvabex.profile.data.model.UpdateCommunityAccountApiModel

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, while the relative paths are appended to it. All four query values
     * are non-null, so each request carries them.
     */
    @GET("/api/v3.0/users/nearby")
    fun fetchNearbyUsers(
            @Query("lat") lat: Double,
            @Query("lon") lon: Double,
            @Query("cursor") cursor: String,
            @Query("limit") limit: Int
    ): Single<NearbyProfilesResponse>

    @POST("api/v3.0/users/self")
    fun createUser(
            @Body request: NicknameRequest
    ): Single<SelfProfileResponse>

    @POST("api/v2.0/users/genuine/claim")
    fun claimGenuine(@Body request: UserIdRequest): Single<ApiResponse<CommunityProfileResponse>>

    @PATCH("api/v2.0/users/report")
    fun reportUser(@Body request: ReportRequest): Single<ApiResponse<Void>>

    @PUT("api/v3.0/users/self")
    fun updateSelf(@Body request: SelfProfileEditRequest): Single<SelfProfileResponse>

    /**
     * Creates under users/media, the same path that fetchCommunityAccounts reads with GET.
     */
    @POST("api/v3.0/users/media")
    fun createCommunityAccount(@Body model: CreateCommunityAccountApiModel): Single<SelfProfileResponse>

    /**
     * Shares the PUT api/v3.0/users/self endpoint with updateSelf; only the body type differs.
     */
    @PUT("api/v3.0/users/self")
    fun updateCommunityAccount(@Body model: UpdateCommunityAccountApiModel): Single<SelfProfileResponse>

    /**
     * cursor and limit page through the history, and both are non-null, so Retrofit always sends
     * them.
     */
    @GET("api/v3.0/users/cashout/completed")
    fun fetchCashoutHistory(@Query("cursor") cursor: String, @Query("limit") limit: Int):
            Single<CashoutOrdersResponse>

    /**
     * toUserId fills the path segment, and limit, direction and cursor go into the query string.
     */
    @GET("api/v3.0/users/{toUserId}/nominations")
    fun fetchNominations(@Path("toUserId") toUserId: String,
                         @Query("limit") limit: Int,
                         @Query("direction") direction: Int,
                         @Query("cursor") cursor: String): Single<NominatedUsersResponse>

    /**
     * The hidden flag travels as a query parameter of the PATCH, not in a body.
     */
    @PATCH("api/v2.0/users/self_hide")
    fun hideProfile(@Query("hidden") hidden: Boolean): Single<ApiResponse<Void>>

    @GET("api/v2.0/ref_code")
    fun fetchReferralCode(): Single<ApiResponse<ReferralCodeApiModel>>

    /**
     * This path is also rooted with a leading slash, so it ignores any base URL path, and the id
     * fills the {id} segment.
     */
    @POST("/api/v3.0/auth/session/media/{id}")
    fun openCommunityAccountSession(@Path("id") id: String): Single<CommunityAccountSessionResponse>

    @GET("api/v2.0/users/block")
    fun fetchBlockedUsers(): Single<ApiResponse<UserList>>

    /**
     * Same path as blockUser, so the HTTP method alone tells blocking (POST) from unblocking
     * (DELETE), while GET on users/block lists blocked users.
     */
    @DELETE("api/v2.0/users/block/{userId}")
    fun unblockUser(@Path("userId") userId: String): Single<ApiResponse<Void>>

    @DELETE("api/v2.0/users/self")
    fun deleteProfile(): Single<ApiResponse<Void>>

    @POST("api/v2.0/users/block/{userId}")
    fun blockUser(@Path("userId") userId: String): Single<ApiResponse<Void>>

    @GET("api/v3.0/users/{userId}")
    fun fetchUser(@Path("userId") userId: String): Single<CommunityProfileResponse>

    @GET("api/v3.0/users/nicknames/{nickName}")
    fun fetchUserByNickname(@Path("nickName") userNickname: String): Single<CommunityProfileResponse>

    @GET("api/v3.0/users/media")
    fun fetchCommunityAccounts(): Single<CommunityAccountListResponse>

    @GET("api/v3.0/referral-bank")
    fun fetchReferralBankAmount(): Single<ReferralBankAmountModel>

    @GET("api/v3.0/users/self")
    fun fetchSelfProfile(): Single<SelfProfileResponse>

    @GET("api/v3.0/referrals/request_id")
    fun fetchRequestId(): Single<RequestIdApiModel>
}
