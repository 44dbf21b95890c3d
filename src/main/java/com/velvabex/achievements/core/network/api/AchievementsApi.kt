/*
 * Declares the three achievement network calls: the full list, one achievement by id, and opening
 * one by id.
 */
package com.velvabex.achievements.core.network.api

import com.velvabex.achievements.response2.AchievementsResponse
import com.velvabex.achievements.response.AchievementResponse
import io.reactivex.Completable
import io.reactivex.Single

interface AchievementsApi {

    fun getAchievements(): Single<AchievementsResponse>

    fun getAchievement(achieveId: String): Single<AchievementResponse>

    fun openAchievement(achieveId: String): Completable
}
