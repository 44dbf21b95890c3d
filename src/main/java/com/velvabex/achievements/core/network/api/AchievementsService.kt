package com.velvabex.achievements.core.network.api

import com.velvabex.achievements.response2.AchievementsResponse
import com.velvabex.achievements.response.AchievementResponse
import h.a.b
import h.a.u
import retrofit2.w.e_2
import retrofit2.w.l_2
import retrofit2.w.p

interface AchievementsService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @e_2("api/v3.0/users/self/achievements")
    fun getAchievements(): u<AchievementsResponse>

    @e_2("api/v3.0/users/self/achievements/{achievementId}")
    fun getAchievement(@p("achievementId") achievementId: String): u<AchievementResponse>

    /**
     * Same path as getAchievement; only the annotation decides which request is made.
     */
    @l_2("api/v3.0/users/self/achievements/{achievementId}")
    fun openAchievement(@p("achievementId") achievementId: String): b
}
