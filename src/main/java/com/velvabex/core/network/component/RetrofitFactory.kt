package com.velvabex.core.network.component

import com.velvabex.core.network.errorhandling.ErrorCallAdapterFactory
import com.velvabex.core.network.errorhandling.ErrorResponse2
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit instance for the API
 */
abstract class RetrofitFactory {
    companion object {
        @JvmStatic
        fun createRetrofit(httpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit =
            Retrofit.Builder().apply {
                // Relative endpoint paths resolve against this base. Retrofit rejects a base URL
                // without the trailing slash. The system property api.baseUrl points it elsewhere
                // (the start command and the tests set it to the API stand-in).
                baseUrl(System.getProperty("api.baseUrl", "https://api.app.example/"))
                addConverterFactory(gsonConverterFactory)
                // Every service call passes through this adapter, which is given ErrorResponse2 as
                // its error type.
                addCallAdapterFactory(ErrorCallAdapterFactory.create(ErrorResponse2::class.java))
                client(httpClient)
            }.build()
    }
}
