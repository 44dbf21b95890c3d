/*
 * Calls the repository's unlinkPhone, then looks up the current user id and records auth method 0
 * as not linked for it. Each step waits for the previous one, so a failed unlink or id lookup
 * skips the record. VerifyPhoneCodeUseCase writes the same method 0 with true.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class UnlinkEmailUseCase(
        private val profileRepository: ProfileRepository,
        private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable = authRepository.unlinkPhone()
            .andThen(profileRepository.getUserId())
            .flatMapCompletable { profileRepository.saveAuthMethod(it, 0, false) }
}
