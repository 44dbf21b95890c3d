/*
 * Implements AchievementsApi by passing each call to the Retrofit AchievementsService and running
 * the resulting Single or Completable through NetworkResponseHandler. Callers therefore get
 * streams that have gone through the handler's error handling instead of the raw service streams.
 */
package com.velvabex.achievements.core.network.api

import com.velvabex.achievements.response2.AchievementsResponse
import com.velvabex.achievements.response.AchievementResponse
import com.velvabex.base.data.network.NetworkResponseHandler
import io.reactivex.Completable
import io.reactivex.Single

class AchievementsApiImpl(private val achievementsService: AchievementsService,
                          private val requestWrapper: NetworkResponseHandler) : AchievementsApi {


    override fun getAchievements(): Single<AchievementsResponse> {
        return requestWrapper.handleSingleErrors(achievementsService.getAchievements())

    }

    override fun getAchievement(achieveId: String): Single<AchievementResponse> {
        return requestWrapper.handleSingleErrors(achievementsService.getAchievement(achieveId))
    }

    /**
     * This call has no response body, so it goes through handleCompletableErrors instead of the
     * Single variant.
     */
    override fun openAchievement(achieveId: String): Completable {
        return requestWrapper.handleCompletableErrors(achievementsService.openAchievement(achieveId))
    }

}
