package com.velvabex.auth.di.module

import com.velvabex.auth.version.api.VersionApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class PromoApiModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        @Reusable
        fun getPromoApi(): VersionApi =
                Retrofit.Builder().apply {
                    // Retrofit rejects a base URL that doesn't end with a slash. The system property api.baseUrl
                    // points it at another server (as the app's API).
                    baseUrl(System.getProperty("api.baseUrl", "https://promo.example/"))
                    addConverterFactory(GsonConverterFactory.create())
                }.build()
                        .create(VersionApi::class.java)
    }
}
