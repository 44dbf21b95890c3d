/*
 * Signs the user out by delegating to the repository's signOut Completable.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import io.reactivex.Completable

class SignOut(
        private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository Completable directly, so its completion or error passes through
     * unchanged.
     */
    override fun buildUseCaseObservable(): Completable {
        return authRepository.signOut()
    }
}
