/*
 * Use case that loads the details of one exchange order by id through
 * ExchangeRepository.getOrderDetails. UseCase2 is parameterised with the result type and
 * GetExchangeOrderParams, which carries only the order id.
 */
package com.velvabex.exchange.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import io.reactivex.Single

class GetExchangeOrderUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val exchangeRepository: ExchangeRepository
) : UseCase2<DominimExchangeOrderDetails, GetExchangeOrderUseCase.GetExchangeOrderParams>(threadExecutor, postExecutionThread) {

    class GetExchangeOrderParams(
            val orderId: String
    )

    /**
     * The order id is passed unchanged. A response whose order field is missing fails in the
     * repository's mapping step.
     */
    override fun buildUseCaseSingle(params: GetExchangeOrderParams): Single<DominimExchangeOrderDetails> {
        return exchangeRepository.getOrderDetails(params.orderId)
    }
}
