package com.velvabex.push.subscription.token.api

import com.velvabex.push.data.network.request.PushTokenRequest
import io.reactivex.Completable
import retrofit2.w.a
import retrofit2.w.l_2

interface PushTokenApi {

    /**
     * The path is relative to the Retrofit base URL.
     */
    @l_2("api/v3.0/push_tokens")
    fun sendTokenRequest(@a tokenRequest: PushTokenRequest): Completable

}
