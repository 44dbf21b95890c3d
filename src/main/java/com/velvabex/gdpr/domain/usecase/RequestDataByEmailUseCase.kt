/*
 * Wraps GdprRepository.requestDataByEmail as a UseCase, and the base class receives both
 * executors. The email passes through with no check to the remote source, and the Completable
 * finishes when that server call does.
 */
package com.velvabex.gdpr.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.gdpr.domain.GdprRepository
import io.reactivex.Completable

class RequestDataByEmailUseCase(
    private val gdprRepository: GdprRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<RequestDataByEmailUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        return gdprRepository.requestDataByEmail(params.email)
    }

    class Params(val email: String)
}
