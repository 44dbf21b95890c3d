/*
 * Dagger module supplying the goods Room database and the lottery preferences wrapper, each as a
 * singleton within its component.
 */
package com.velvabex.goods.di

import android.content.Context
import androidx.room.Room
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.goods.data.cache.db.GoodsRoomDatabase
import com.velvabex.goods.repository.preferences.LotteryPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class GoodsModule {

    @dagger.Module
    companion object {

        @Singleton
        @JvmStatic
        @Provides
        fun provideDatabase(context: Context): GoodsRoomDatabase {
            // A schema version change without a migration drops and recreates the goods-db file,
            // losing stored data instead of failing to open.
            return Room.databaseBuilder(context, GoodsRoomDatabase::class.java, "goods-db")
                    .fallbackToDestructiveMigration()
                    .build()
        }

        @Singleton
        @JvmStatic
        @Provides
        fun providePreferences(preferenceUtils: AppPreferences): LotteryPreferences {
            return LotteryPreferences(preferenceUtils)
        }
    }
}
