/*
 * Room database base class exposing the container DAO; Room generates the implementation.
 */
package com.velvabex.container.data.cache.db

import androidx.room.RoomDatabase
import com.velvabex.container.cache.room.dao.ContainerDao

abstract class ContainerRoomDatabase : RoomDatabase() {

    abstract fun containerDao(): ContainerDao
}
