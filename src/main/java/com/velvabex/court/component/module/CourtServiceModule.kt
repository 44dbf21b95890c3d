/*
 * Supplies CourtService by letting Retrofit generate an implementation of the interface; the
 * Retrofit instance itself must be bound by the including graph.
 */
package com.velvabex.court.component.module

import com.velvabex.court.network.service.CourtService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class CourtServiceModule {
    companion object {
        @Provides
        @JvmStatic
        fun provideCourtService(restAdapter: Retrofit): CourtService {
            return restAdapter.create(CourtService::class.java)
        }
    }
}
