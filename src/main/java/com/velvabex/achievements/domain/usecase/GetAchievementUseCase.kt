/*
 * Wraps the repository's single-achievement lookup as a use case that takes its id in Params.
 */
package com.velvabex.achievements.domain.usecase

import com.velvabex.achievements.cache.AchievementsRepository
import com.velvabex.achievements.domain.model.Achievement
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import io.reactivex.Single

/**
 * Emits one achievement by id; threading comes from UseCase2 via the given executors.
 */
class GetAchievementUseCase(private val achievementsRepository: AchievementsRepository,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread) :
        UseCase2<Achievement, GetAchievementUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Any error from the repository's Single reaches the subscriber unchanged; nothing here
     * retries or maps it.
     */
    override fun buildUseCaseSingle(params: Params): Single<Achievement> = achievementsRepository.getAchievement(params.achieveId)

    /**
     * Plain holder for the id of the achievement to load.
     */
    class Params(val achieveId: String)
}
