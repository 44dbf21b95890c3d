/*
 * Creates the ExchangeApi Retrofit service from a given Retrofit instance. The abstract class only
 * hosts this static factory.
 */
package com.velvabex.exchange.di

import com.velvabex.exchange.api.ExchangeApi
import retrofit2.Retrofit

internal abstract class ExchangeServiceFactory {

    companion object {
        @JvmStatic
        fun createExchangeService(restAdapter: Retrofit): ExchangeApi {
            return restAdapter.create(ExchangeApi::class.java)
        }
    }
}
