/*
 * Abstract Room database that gives access to achievement storage through one abstract accessor
 * returning AchievementRepository.
 */
package com.velvabex.achievements.data.cache.db

import androidx.room.RoomDatabase
import com.velvabex.achievements.data.dao.AchievementRepository

abstract class AchievementsRoomDatabase : RoomDatabase() {

    abstract fun achievementDao(): AchievementRepository

    companion object
}
