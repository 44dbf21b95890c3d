/*
 * Builds the PushTokenApi client from the shared Retrofit instance, through a static factory
 * callable from Java.
 */
package com.velvabex.push.api

import com.velvabex.push.subscription.token.api.PushTokenApi
import retrofit2.Retrofit

abstract class PushModule {
    companion object {
        @JvmStatic
        fun providePushService(restAdapter: Retrofit): PushTokenApi {
            return restAdapter.create(
                    PushTokenApi::class.java)
        }
    }
}
