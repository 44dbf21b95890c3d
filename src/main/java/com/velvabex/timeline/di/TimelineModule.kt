/*
 * Supplies the timeline's Retrofit service and its Room database, built from a Retrofit and a
 * Context that the graph provides.
 */
package com.velvabex.timeline.di

import android.content.Context
import androidx.room.Room
import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase
import com.velvabex.timeline.feed.repository.TimelineService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TimelineModule {

    companion object {

        /**
         * Retrofit.create returns an implementation of the TimelineService interface whose methods
         * become HTTP calls.
         */
        @Provides
        @JvmStatic
        fun provideTimelineService(restAdapter: Retrofit): TimelineService =
                restAdapter.create(TimelineService::class.java)

        /**
         * The database file is named timeline-db. With destructive fallback, a schema version
         * change that has no migration drops and recreates the tables, so cached rows are lost.
         */
        @Provides
        @JvmStatic
        fun provideTimelineDatabase(context: Context): TimelineRoomDatabase =
                Room.databaseBuilder(context, TimelineRoomDatabase::class.java, "timeline-db")
                        .fallbackToDestructiveMigration()
                        .build()
    }
}
