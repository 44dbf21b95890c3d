/*
 * Retrofit endpoints for reading and updating the user's GDPR rule state and for requesting a
 * private data link; state reads and updates wrap replies in ApiResponse.
 */
package com.velvabex.gdpr.data.remote

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.gdpr.api.response.GdprResponse
import com.velvabex.gdpr.data.remote.response.GetGdprRulesResponse
import com.velvabex.gdpr.remote.request.DataLinkRequest
import com.velvabex.gdpr.remote.request.SendGdprRulesRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GdprApiService {

    @GET("api/v2.0/gdpr/user_state")
    fun getUserState(): Single<ApiResponse<GetGdprRulesResponse>>

    @POST("api/v2.0/gdpr/user_state")
    fun updateUserState(@Body request: SendGdprRulesRequest): Single<ApiResponse<GdprResponse>>

    /**
     * Sends the same request as updateUserState; only the reply type differs, so callers can read
     * the returned rule state.
     */
    @POST("api/v2.0/gdpr/user_state")
    fun updateUserStateAndGetState(@Body request: SendGdprRulesRequest): Single<ApiResponse<GetGdprRulesResponse>>

    @POST("api/v2.0/gdpr/private_data_link")
    fun requestDataLink(@Body request: DataLinkRequest): Completable
}
