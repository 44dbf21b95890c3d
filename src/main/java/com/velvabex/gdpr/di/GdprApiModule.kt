package com.velvabex.gdpr.di

import com.velvabex.gdpr.data.remote.GdprApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class GdprApiModule {


    @Module
    companion object {

        /**
         * Static, so Dagger calls it without a module instance. Retrofit generates the GdprApiService
         * implementation.
         */
        @Provides
        @JvmStatic
        fun provideGdprApi(retrofit: Retrofit): GdprApiService =
            retrofit.create(GdprApiService::class.java)
    }
}
