/*
 * Wraps GdprRepository.submitRulesState as a UseCase. Params carries raw JSON in the states
 * response shape, which the repository parses and sends to the server, then reduces to locally
 * saved type ids.
 */
package com.velvabex.gdpr.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.gdpr.domain.GdprRepository
import io.reactivex.Completable

class SubmitRulesUseCase(
    private val gdprRepository: GdprRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<SubmitRulesUseCase.Params>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseObservable(params: Params): Completable {
        return gdprRepository.submitRulesState(params.json)
    }

    class Params(val json: String)
}
