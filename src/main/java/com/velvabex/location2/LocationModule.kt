/*
 * Provides the TrackLocationService implementation, created by the Retrofit instance the location
 * component receives through its dependencies.
 */
package com.velvabex.location2

import com.velvabex.location.api.TrackLocationService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Location module.
 */
@Module
abstract class LocationModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideLocationService(restAdapter: Retrofit): TrackLocationService {
            return restAdapter.create(TrackLocationService::class.java)
        }
    }
}
