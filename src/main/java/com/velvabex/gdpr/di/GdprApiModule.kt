package com.velvabex.gdpr.di

import com.velvabex.gdpr.data.remote.GdprService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class GdprApiModule {


    @Module
    companion object {

        /**
         * Static, so Dagger calls it without a module instance. Retrofit generates the GdprService
         * implementation.
         */
        @Provides
        @JvmStatic
        fun provideGdprApi(retrofit: Retrofit): GdprService =
            retrofit.create(GdprService::class.java)
    }
}
