package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class SetProfileVisibility constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<SetProfileVisibility.Params>(threadExecutor, postExecutionThread) {

    /**
     * enabled is passed straight to setLastSessionRegistration; both true and false go through the same call, so
     * this use case can set or clear it.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.setLastSessionRegistration(params.enabled)
    }

    class Params(val enabled: Boolean)
}
