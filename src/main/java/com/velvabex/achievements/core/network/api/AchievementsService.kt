/*
 * Retrofit definitions of the current user's achievement endpoints, as relative paths.
 */
package com.velvabex.achievements.core.network.api

import com.velvabex.achievements.response2.AchievementsResponse
import com.velvabex.achievements.response.AchievementResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AchievementsService {

    @GET("api/v3.0/users/self/achievements")
    fun getAchievements(): Single<AchievementsResponse>

    /**
     * Retrofit puts the achievementId argument into the {achievementId} path segment.
     */
    @GET("api/v3.0/users/self/achievements/{achievementId}")
    fun getAchievement(@Path("achievementId") achievementId: String): Single<AchievementResponse>

    /**
     * Same path as the single-item GET, but a POST with no body whose success is only its
     * completion.
     */
    @POST("api/v3.0/users/self/achievements/{achievementId}")
    fun openAchievement(@Path("achievementId") achievementId: String): Completable
}
