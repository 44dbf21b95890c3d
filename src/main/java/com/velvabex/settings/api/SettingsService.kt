/*
 * Declares the Retrofit endpoints for reading and saving settings, counting and ending sessions,
 * and sending a genuine request. Each call yields a Single of the ApiResponse envelope, and
 * SettingsRepositoryImpl unwraps it by status code.
 */
package com.velvabex.settings.api

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.settings.request.SettingsRequest
import com.velvabex.settings.response.SettingsResponse
import com.velvabex.settings.genuine.RequestIdBody
import com.velvabex.settings.remote.response.SessionsBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface SettingsService {

    @GET("api/v2.0/settings")
    fun getSettings(): Single<ApiResponse<SettingsResponse>>

    @POST("api/v2.0/settings")
    fun updateSettings(@Body request: SettingsRequest): Single<ApiResponse<SettingsResponse>>

    @GET("api/v2.0/sessions/count")
    fun getSessionsCount(): Single<ApiResponse<SessionsBody>>

    /**
     * Void body: only the envelope's status matters, and the repository turns it into a
     * Completable.
     */
    @DELETE("api/v2.0/sessions/other")
    fun deleteOtherSessions(): Single<ApiResponse<Void>>

    @POST("api/v2.0/users/genuine/request")
    fun requestGenuine(@Body requestBody: RequestIdBody): Single<ApiResponse<Void>>
}
