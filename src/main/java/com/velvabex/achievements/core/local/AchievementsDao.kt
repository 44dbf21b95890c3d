/*
 * Declares the local store contract for achievement entities: an observable stream of all entries,
 * a reactive clear and unlock, lookup by id, and saves that either replace the stored set or add
 * to it.
 */
package com.velvabex.achievements.core.local

import com.velvabex.achievements.entity.AchievementEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface AchievementsDao {

    fun getAllAchievements(): Flowable<List<AchievementEntity>>

    fun clearAchievements(): Completable

    fun saveAchievements(achievements: List<AchievementEntity>, replace: Boolean)

    fun unlockAchievement(achieveId: String): Completable

    fun save(achievement: AchievementEntity)

    fun getAchievementsById(achieveId: String): Single<List<AchievementEntity>>

}
