package com.velvabex.goods.data.cache.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velvabex.goods.data.dao.MarketConfigStore

/**
 * Changing MarketConfigEntity columns needs a version bump and a migration. No schema file is
 * exported to compare against.
 */
@Database(
    entities = [MarketConfigEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(LoTypesConverter::class)
abstract class GoodsRoomDatabase : RoomDatabase() {

    abstract fun marketConfigStore(): MarketConfigStore

}
