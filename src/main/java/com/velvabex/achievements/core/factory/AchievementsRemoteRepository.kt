/*
 * Loads achievements from AchievementsApi and writes them into AchievementsDao, turning responses
 * into entities with AchievementResponseMapper. A refresh saves the whole list, a fetch saves one
 * achievement, and opening sends the request to the server before marking the achievement unlocked
 * locally.
 */
package com.velvabex.achievements.core.factory

import com.velvabex.achievements.core.defaults.AchievementResponseMapper
import com.velvabex.achievements.core.local.AchievementsDao
import com.velvabex.achievements.core.network.api.AchievementsApi
import io.reactivex.Completable
import io.reactivex.Single

class AchievementsRemoteRepository(
        private val achievementsApi: AchievementsApi,
        private val achievementsCache: AchievementsDao,
        private val achievementEntityMapper: AchievementResponseMapper) {

    fun refreshAchievements(): Single<String> {
        return achievementsApi.getAchievements()
                .map { response ->
                    val mapped = achievementEntityMapper.map(response.achievements.orEmpty())
                    achievementsCache.saveAchievements(mapped, true)
                    ""
                }
    }

    fun fetchAchievement(achieveId: String): Completable {
        return achievementsApi.getAchievement(achieveId)
                .flatMapCompletable { response ->
                    val achievements = achievementEntityMapper.map(response)
                    achievementsCache.save(achievements)
                    // The save above has already run, so an already-finished Completable is enough
                    // to end the stream.
                    Completable.complete()
                }
    }

    fun openAchievement(achieveId: String): Completable {
        // andThen subscribes to the local unlock only after the request completes, so a failed
        // request skips the unlock and its error goes to the caller.
        return achievementsApi.openAchievement(achieveId)
                .andThen(achievementsCache.unlockAchievement(achieveId))
    }
}
