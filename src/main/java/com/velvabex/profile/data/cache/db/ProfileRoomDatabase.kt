/*
 * Declares a Room database with four abstract accessors, each returning one DAO type, so callers
 * reach every DAO only through these methods.
 */
package com.velvabex.profile.data.cache.db

import androidx.room.RoomDatabase
import com.velvabex.profile.dao.ProfileCache
import com.velvabex.profile.dao.SessionDao
import com.velvabex.profile.dao.ShortProfileCache
import com.velvabex.profile.dao.TransferCache

abstract class ProfileRoomDatabase : RoomDatabase() {

    abstract fun profileDao(): ProfileCache

    abstract fun nominationDao(): SessionDao

    abstract fun authenticationDao(): ShortProfileCache

    abstract fun balanceDao(): TransferCache
}
