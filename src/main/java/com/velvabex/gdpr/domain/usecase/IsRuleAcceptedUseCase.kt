/*
 * Wraps GdprRepository.isRuleAccepted as a UseCase2 yielding a Boolean, and the base class
 * receives both executors. The Single answers from the local store alone, so checking a rule makes
 * no network call.
 */
package com.velvabex.gdpr.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.gdpr.domain.GdprRepository
import io.reactivex.Single

class IsRuleAcceptedUseCase(
    private val gdprRepository: GdprRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Boolean, IsRuleAcceptedUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Boolean> {
        return gdprRepository.isRuleAccepted(params.ruleId)
    }

    class Params(val ruleId: Int)
}
