/*
 * Dagger module that creates the feed Retrofit service and the Room database through static
 * providers.
 */
package com.velvabex.feed.component

import android.content.Context
import androidx.room.Room
import com.velvabex.feed.data.api.FeedApi
import com.velvabex.feed.data.cache.db.FeedRoomDatabase
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class FeedModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideFeedService(restAdapter: Retrofit): FeedApi = restAdapter.create(FeedApi::class.java)

        /**
         * Opens the file named feed-db; a schema change without a migration makes Room drop and
         * recreate the tables.
         */
        @Provides
        @JvmStatic
        fun provideDatabase(context: Context): FeedRoomDatabase =
            Room.databaseBuilder(context, FeedRoomDatabase::class.java, "feed-db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
