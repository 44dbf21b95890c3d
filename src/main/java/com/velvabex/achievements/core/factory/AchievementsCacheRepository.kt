/*
 * Reads achievements from AchievementsDao and converts each entity list to domain Achievements
 * with AchievementModelMapper, while clearing goes straight to the DAO.
 */
package com.velvabex.achievements.core.factory

import com.velvabex.achievements.core.defaults.AchievementModelMapper
import com.velvabex.achievements.core.local.AchievementsDao
import com.velvabex.achievements.domain.model.Achievement
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AchievementsCacheRepository(private val achievementsCache: AchievementsDao,
                                  private val achievementMapper: AchievementModelMapper) {


    /**
     * Every list the DAO Flowable emits is remapped, so subscribers get a new domain list on each
     * emission.
     */
    fun observeAchievements(): Flowable<List<Achievement>> {
        return achievementsCache.getAllAchievements().map { list ->
            achievementMapper.map(list)
        }
    }

    /**
     * Even for one id the result is a list, mapped as a whole in its single emission.
     */
    fun getAchievements(achieveId: String): Single<List<Achievement>> {
        return achievementsCache.getAchievementsById(achieveId)
                .map { list ->
                    achievementMapper.map(list)
                }
    }

    /**
     * No mapping is needed, so the DAO's Completable is returned unchanged.
     */
    fun clearCache(): Completable {
        return achievementsCache.clearAchievements()
    }


}
