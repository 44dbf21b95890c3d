/*
 * Exposes the repository's getBalance value as a parameterless Single<Long> use case, with the
 * executors handed to the base class.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

class GetProfileCount constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Long>(threadExecutor, postExecutionThread) {

    /**
     * The Long is emitted unchanged, and a repository error passes through.
     */
    override fun buildUseCaseSingle(): Single<Long> = profileRepository.getBalance()
}
