package com.velvabex.exchange.di

import com.velvabex.exchange.data.api.ExchangeService
import retrofit2.Retrofit

internal abstract class ExchangeServiceFactory {

    companion object {
        @JvmStatic
        fun createExchangeService(restAdapter: Retrofit): ExchangeService {
            // Retrofit builds a new implementation of the interface on each call.
            return restAdapter.create(ExchangeService::class.java)
        }
    }
}
