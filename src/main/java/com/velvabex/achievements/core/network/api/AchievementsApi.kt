package com.velvabex.achievements.core.network.api

import com.velvabex.achievements.response2.AchievementsResponse
import com.velvabex.achievements.response.AchievementResponse
import h.a.b
import h.a.u

/**
 * getAchievements returns a wrapping AchievementsResponse, while getAchievement returns one item.
 */
interface AchievementsApi {

    fun getAchievements(): u<AchievementsResponse>

    fun getAchievement(achieveId: String): u<AchievementResponse>

    fun openAchievement(achieveId: String): b
}
