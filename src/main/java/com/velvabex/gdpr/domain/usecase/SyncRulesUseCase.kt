/*
 * A parameterless CompletableUseCase around GdprRepository.syncRules. That call fetches rule
 * states from the server and saves locally the ids of types whose rules are all accepted.
 */
package com.velvabex.gdpr.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.gdpr.domain.GdprRepository
import io.reactivex.Completable

class SyncRulesUseCase(
    private val gdprRepository: GdprRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable {
        return gdprRepository.syncRules()
    }
}
