/*
 * Declares the Room database schema, version 1 with one entity table, and exposes the
 * MarketConfigStore DAO for accessing it.
 */
package com.velvabex.goods.data.cache.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velvabex.goods.data.dao.MarketConfigStore
import com.velvabex.goods.entity.MarketConfigEntity

@Database(
    entities = [MarketConfigEntity::class],
    version = 1,
    exportSchema = false
)
abstract class GoodsRoomDatabase : RoomDatabase() {

    abstract fun marketConfigStore(): MarketConfigStore

}
