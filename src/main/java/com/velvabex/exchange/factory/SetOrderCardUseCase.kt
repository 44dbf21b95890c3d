/*
 * Use case that attaches a card PAN to an existing order and completes without a value. It
 * forwards SetOrderCardParams to ExchangeRepository.createOrder, which the remote store sends as
 * the API's sellCashout call.
 */
package com.velvabex.exchange.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.exchange.repository.ExchangeRepository
import io.reactivex.Completable

class SetOrderCardUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val exchangeRepository: ExchangeRepository
) : UseCase<SetOrderCardUseCase.SetOrderCardParams>(threadExecutor, postExecutionThread) {

    class SetOrderCardParams(
            val orderId: String,
            val cardPan: String
    )

    /**
     * Completion only signals that the call succeeded; no order data comes back.
     */
    override fun buildUseCaseObservable(params: SetOrderCardParams): Completable {
        return exchangeRepository.createOrder(params.orderId, params.cardPan)
    }

}
