package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class ResetProfile constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Takes no input; the whole effect is the repository's deleteSelfProfile, and its Completable is
     * returned unchanged.
     */
    override fun buildUseCaseObservable(): Completable {
        return profileRepository.deleteSelfProfile()
    }

}
