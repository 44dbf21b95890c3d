/*
 * Claims an achievement only when it is fully progressed and not yet seen. Otherwise it completes
 * without touching the repository beyond the lookup.
 */
package com.velvabex.achievements.domain.usecase

import com.velvabex.achievements.cache.AchievementsRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import io.reactivex.Completable

class MarkAchievementSeenUseCase(private val achievementsRepository: AchievementsRepository,
                                 threadExecutor: ThreadExecutor,
                                 postExecutionThread: PostExecutionThread) :
        UseCase<MarkAchievementSeenUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Example: progress 5 of 5 and unseen calls claimAchievement; 4 of 5, or 5 of 5 already seen,
     * completes at once. A failed lookup fails the whole Completable.
     */
    override fun buildUseCaseObservable(params: Params): Completable =
            achievementsRepository.getAchievement(params.achieveId)
                    .flatMapCompletable { achieveResult ->
                        if (achieveResult.progress == achieveResult.totalProgress && !achieveResult.isSeen) {
                            achievementsRepository.claimAchievement(params.achieveId)
                        } else Completable.complete()
                    }


    class Params(val achieveId: String)
}
