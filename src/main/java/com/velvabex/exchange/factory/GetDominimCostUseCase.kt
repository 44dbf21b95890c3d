/*
 * Use case without parameters that fetches the current DominimCost from ExchangeRepository. It
 * passes the thread executor and post-execution thread to ParamlessUseCase, which receives the
 * Single from buildUseCaseSingle.
 */
package com.velvabex.exchange.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.exchange.domain.model.DominimCost
import io.reactivex.Single

class GetDominimCostUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val exchangeRepository: ExchangeRepository
) : ParamlessUseCase<DominimCost>(threadExecutor, postExecutionThread) {

    /**
     * Nothing is cached here; the repository's Single is returned as it is.
     */
    override fun buildUseCaseSingle(): Single<DominimCost> {
        return exchangeRepository.getDominimCost()
    }

}
