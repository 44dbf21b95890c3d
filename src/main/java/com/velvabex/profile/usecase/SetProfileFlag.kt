package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class SetProfileFlag constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread): CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Always passes true to setDeviceInfoTracked; with no parameter, this use case can never clear the flag.
     */
    override fun buildUseCaseObservable(): Completable {
        return profileRepository.setDeviceInfoTracked(true)
    }
}
