/*
 * Produces a Completable from the repository's achievement ids. Each id maps to an already
 * completed Completable, so the result completes once the id source completes and fails if it
 * fails.
 */
package com.velvabex.achievements.domain.usecase

import com.velvabex.achievements.cache.AchievementsRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ClearAchievementsUseCase(private val achievementsRepository: AchievementsRepository,
                               threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread) :
        CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable {
        return achievementsRepository.getAchievementIds().flatMapCompletable(CompleteAfterEmit)

    }

    /**
     * Ignores its input id and does no work; one shared instance serves every call.
     */
    private object CompleteAfterEmit : Function<String, CompletableSource> {
        override fun apply(it: String): Completable = Completable.complete()
    }
}
