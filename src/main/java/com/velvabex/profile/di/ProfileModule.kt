/*
 * Dagger module that gives each ProfileScope component one Room database and one Retrofit-built
 * ProfileService.
 */
package com.velvabex.profile.di

import android.content.Context
import androidx.room.Room
import com.velvabex.profile.data.cache.db.ProfileRoomDatabase
import com.velvabex.profile.api.ProfileService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class ProfileModule {

    companion object {
        /**
         * If no migration covers a schema version change, fallbackToDestructiveMigration makes
         * Room drop and recreate the "profile-db" tables. Stored profile data is lost instead of
         * the open failing.
         */
        @JvmStatic
        @Provides
        @ProfileScope
        fun provideDatabase(context: Context): ProfileRoomDatabase = Room.databaseBuilder(context, ProfileRoomDatabase::class.java, "profile-db")
                .fallbackToDestructiveMigration()
                .build()

        /**
         * Retrofit generates the ProfileService implementation from its annotated interface.
         */
        @JvmStatic
        @Provides
        @ProfileScope
        fun provideService(restAdapter: Retrofit): ProfileService {
            return restAdapter.create(ProfileService::class.java)
        }

    }


}
