/*
 * Wraps GdprRepository.acceptRule as a UseCase, and the base class receives both executors. The
 * returned Completable informs the server first and stores the acceptance locally only after that
 * succeeds.
 */
package com.velvabex.gdpr.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.gdpr.domain.GdprRepository
import io.reactivex.Completable

class AcceptRuleUseCase(
    private val gdprRepository: GdprRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<AcceptRuleUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        return gdprRepository.acceptRule(params.ruleId)
    }

    class Params(val ruleId: Int)
}
