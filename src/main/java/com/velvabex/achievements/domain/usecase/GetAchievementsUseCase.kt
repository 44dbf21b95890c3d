/*
 * Exposes the repository's stream of achievement lists through CachedUseCase, which receives the
 * executors for threading.
 */
package com.velvabex.achievements.domain.usecase

import com.velvabex.achievements.cache.AchievementsRepository
import com.velvabex.achievements.domain.model.Achievement
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CachedUseCase
import io.reactivex.Flowable

class GetAchievementsUseCase(private val achievementsRepository: AchievementsRepository,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread) :
        CachedUseCase<List<Achievement>>(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository Flowable as is, so observeAchievements decides how often lists arrive
     * and whether the stream ends.
     */
    override fun buildUseCaseObservable(): Flowable<List<Achievement>> = achievementsRepository.observeAchievements()

}
