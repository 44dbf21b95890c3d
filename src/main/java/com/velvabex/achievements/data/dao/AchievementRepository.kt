/*
 * Base class for achievement storage that builds replace and save operations from abstract
 * primitives a subclass supplies. Each save goes through upsert, which looks up the id to choose
 * between update and insert.
 */
package com.velvabex.achievements.data.dao

import com.velvabex.achievements.entity.AchievementEntity
import io.reactivex.Flowable
import io.reactivex.Single

abstract class AchievementRepository {

    open fun replaceAll(achievements: List<AchievementEntity>) {
        // Clearing first means that stored entries missing from the new list are removed instead
        // of kept.
        clear()
        updateAll(achievements)
    }

    open fun save(achievement: AchievementEntity) {
        upsert(achievement)
    }

    open fun saveAll(achievements: List<AchievementEntity>) {
        // Each item does its own lookup, so saving n achievements costs n queries plus n writes.
        achievements.forEach { upsert(it) }
    }

    abstract fun insert(achievement: AchievementEntity)

    abstract fun clear()

    abstract fun updateAll(achievements: List<AchievementEntity>)

    abstract fun observeAll(): Flowable<List<AchievementEntity>>

    abstract fun getAchievements(id: String): List<AchievementEntity>

    abstract fun update(achievement: AchievementEntity)

    abstract fun observeAchievements(id: String): Single<List<AchievementEntity>>

    private fun upsert(achievement: AchievementEntity) {
        // Updates the stored entry with the same id, otherwise inserts a new one
        val achievements = getAchievements(achievement.id).firstOrNull()
        // For example, saving id "a" when getAchievements("a") returns an empty list inserts it,
        // while any match updates it.
        if (achievements != null) {
            update(achievement)
        } else {
            insert(achievement)
        }
    }
}
