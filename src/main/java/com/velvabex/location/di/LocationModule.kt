/*
 * Dagger module supplying the location database and provider. Its companion methods are static
 * @Provides, so Dagger calls them without a module instance.
 */
package com.velvabex.location.di

import android.content.Context
import androidx.room.Room
import com.velvabex.location.data.cache.db.LocationDatabase
import com.velvabex.location.provider3.LocationProvider
import com.velvabex.location.provider.select.ProviderSelector
import dagger.Module
import dagger.Provides

@Module
abstract class LocationModule {
    
    
    companion object {
        /**
         * Opens the Room file location-db. A schema version change with no migration drops and
         * recreates the tables, which loses every stored location.
         */
        @Provides
        @JvmStatic
        fun provideDatabase(context: Context): LocationDatabase =
            Room.databaseBuilder<LocationDatabase>(context, LocationDatabase::class.java, "location-db")
                .enableMultiInstanceInvalidation()
                .fallbackToDestructiveMigration()
                .build()
        
        /**
         * The concrete provider is whatever ProviderSelector.select returns.
         */
        @Provides
        @JvmStatic
        fun provideLocationProvider(locationProviderFactory: ProviderSelector)
                : LocationProvider = locationProviderFactory.select()
    }
    
}
