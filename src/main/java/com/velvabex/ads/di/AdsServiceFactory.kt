/*
 * Turns a Retrofit instance into an AdsApi implementation; @JvmStatic makes it a static method for
 * Java callers.
 */
package com.velvabex.ads.di

import com.velvabex.ads.api.AdsApi
import retrofit2.Retrofit

abstract class AdsServiceFactory {
    companion object {
        @JvmStatic
        fun createAdsService(restAdapter: Retrofit): AdsApi {
            return restAdapter.create(AdsApi::class.java)
        }
    }
}
