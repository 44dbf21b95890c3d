/*
 * Supplies the Retrofit API service and the Room database to the Dagger graph through static
 * provider methods.
 */
package com.velvabex.achievements.di

import android.content.Context
import androidx.room.Room
import com.velvabex.achievements.core.network.api.AchievementsService
import com.velvabex.achievements.data.cache.db.AchievementsRoomDatabase
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class AchievementsModule {

    @Module
    companion object {

        /**
         * Retrofit generates the service implementation from the interface's annotations.
         */
        @JvmStatic
        @Provides
        fun provideAchievementsService(restAdapter: Retrofit): AchievementsService =
                restAdapter.create(AchievementsService::class.java)


        /**
         * The database file is named achieve-db. On a schema version change without a migration,
         * Room drops and rebuilds the tables, losing cached rows.
         */
        @JvmStatic
        @Provides
        fun provideAchievementsDatabase(context: Context): AchievementsRoomDatabase =
                Room.databaseBuilder(context, AchievementsRoomDatabase::class.java, "achieve-db")
                        .fallbackToDestructiveMigration()
                        .build()

    }
}
