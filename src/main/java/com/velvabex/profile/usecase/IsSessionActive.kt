/*
 * Wraps the repository's self-blocked flag as a paramless Boolean use case, passing the executors
 * to ParamlessUseCase.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

/**
 * Callers receive true exactly when isSelfBlocked emits true, and an error from it passes through.
 */
class IsSessionActive(private val profileRepository: ProfileRepository,
                      threadExecutor: ThreadExecutor,
                      postExecutionThread: PostExecutionThread)
    : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {


    /**
     * Emits the repository's isSelfBlocked value unchanged. No session state is queried here.
     */
    override fun buildUseCaseSingle(): Single<Boolean> {
        return profileRepository.isSelfBlocked()
    }
}
