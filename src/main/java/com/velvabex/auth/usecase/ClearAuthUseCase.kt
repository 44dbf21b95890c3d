/*
 * Parameterless use case whose whole work is the repository's cancelDeleteAccount call, exposed as
 * a Completable that CompletableUseCase schedules on the given executor and post-execution thread.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import io.reactivex.Completable

class ClearAuthUseCase(
        private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Takes no parameters; completes or fails exactly as cancelDeleteAccount does.
     */
    override fun buildUseCaseObservable(): Completable = authRepository.cancelDeleteAccount()
}
