/*
 * Retrofit endpoint that POSTs the token request as the body; the Completable ignores any response
 * body.
 */
package com.velvabex.push.subscription.token.api

import com.velvabex.push.data.network.request.PushTokenRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PushTokenApi {

    @POST("api/v3.0/push_tokens")
    fun sendTokenRequest(@Body tokenRequest: PushTokenRequest): Completable

}
