/*
 * Declares the Room database type, whose single accessor hands out the location entity DAO.
 */
package com.velvabex.location.data.cache.db

import androidx.room.RoomDatabase
import com.velvabex.location.cache.dao.LocationEntityDao

abstract class LocationDatabase : RoomDatabase() {
    companion object {}

    abstract fun locationDao(): LocationEntityDao
}
