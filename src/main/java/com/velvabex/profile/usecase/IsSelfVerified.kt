package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

/**
 * Emits the repository's isLastSessionRegistration value unchanged. No profile field is read to decide the
 * result.
 */
class IsSelfVerified(private val profileRepository: ProfileRepository,
                     threadExecutor: ThreadExecutor,
                     postExecutionThread: PostExecutionThread) : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {


    override fun buildUseCaseSingle(): Single<Boolean> {
        return profileRepository.isLastSessionRegistration()
    }
}
