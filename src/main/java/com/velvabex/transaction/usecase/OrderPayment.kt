/*
 * Passes the order id to cancelCashoutOrder and returns that Completable unchanged, so completion
 * and errors are exactly those of that call.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable

class OrderPayment(
        private val transactionRepository: TransactionRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<OrderPayment.Params>(threadExecutor, postExecutionThread), Nominatable {

    override fun buildUseCaseObservable(params: Params): Completable {
        return transactionRepository.cancelCashoutOrder(params.orderId)
    }

    /**
     * The only input, passed straight to the repository call.
     */
    class Params(val orderId: String)
}
