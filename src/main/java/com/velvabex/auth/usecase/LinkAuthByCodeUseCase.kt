/*
 * Applies a code through the repository's applyRefCode and reports only completion or failure.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import io.reactivex.Completable

class LinkAuthByCodeUseCase(
        private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<LinkAuthByCodeUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * requestId is optional and passed on unchanged, null included. Any failure from
     * applyRefCode fails this Completable.
     */
    override fun buildUseCaseObservable(params: Params): Completable =
            authRepository.applyRefCode(params.code, params.requestId.orEmpty())

    /**
     * With the null default, requestId reaches applyRefCode as an empty string, because
     * buildUseCaseObservable passes it through orEmpty().
     */
    class Params(
            val code: String,
            val requestId: String? = null)
}
