package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class UnlinkPhoneUseCase(
        private val profileRepository: ProfileRepository,
        private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * andThen runs the user id lookup only after the unlink completes, so saveAuthMethod is never
     * reached when the unlink fails.
     */
    override fun buildUseCaseObservable(): Completable = authRepository.unlinkGoogle()
            .andThen(profileRepository.getUserId())
            .flatMapCompletable { profileRepository.saveAuthMethod(it, 1, false) }
}
