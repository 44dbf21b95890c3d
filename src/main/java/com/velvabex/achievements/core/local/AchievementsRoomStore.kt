/*
 * Implements the achievement store on top of a Room database by forwarding each call to the
 * database's achievement DAO. Reads come back as Flowable or Single streams, and clearing and
 * unlocking are returned as Completables. saveAchievements runs on the caller's thread.
 */
package com.velvabex.achievements.core.local

import com.velvabex.achievements.entity.AchievementEntity
import com.velvabex.achievements.data.cache.db.AchievementsRoomDatabase
import com.velvabex.base.extensions.CompletableFactory
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AchievementsRoomStore(
    private val database: AchievementsRoomDatabase
) : AchievementsDao {

    override fun getAllAchievements(): Flowable<List<AchievementEntity>> {
        return database.achievementDao().observeAll()
    }

    override fun clearAchievements(): Completable {
        return CompletableFactory.fromAction {
            database.achievementDao().clear()
        }
    }

    override fun saveAchievements(achievements: List<AchievementEntity>, replace: Boolean) {
        // The replace flag chooses between the DAO's replaceAll and saveAll, and either call
        // finishes before this method returns.
        if (replace) database.achievementDao().replaceAll(achievements)
        else database.achievementDao().saveAll(achievements)
    }

    override fun unlockAchievement(achieveId: String): Completable {
        return database.achievementDao().observeAchievements(achieveId).flatMapCompletable {
            // Only the first entry for the id is marked seen. An empty result makes first() throw
            // NoSuchElementException, which flatMapCompletable turns into an error of the returned
            // Completable.
            val achievement = it.first().copy(isSeen = true)
            // The update runs inside the mapper, on whatever thread the Single emits on, and the
            // Completable completes right after it returns.
            database.achievementDao().update(achievement)
            Completable.complete()
        }
    }

    override fun save(achievement: AchievementEntity) = database.achievementDao().save(achievement)

    override fun getAchievementsById(achieveId: String): Single<List<AchievementEntity>> = database.achievementDao().observeAchievements(achieveId)
}
