/*
 * Paged use case for the cashout order list that keeps the page cursor between calls in a private
 * field. Each call requests LIMIT orders after the current cursor, then stores the server's next
 * cursor for the following call. A reset param starts again from a new Cursor. Each result pairs
 * the order list with the support user id.
 */
package com.velvabex.exchange.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.base.domain.model.Cursor
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import io.reactivex.Single

class GetExchangeOrdersUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val exchangeRepository: ExchangeRepository
) : UseCase2<Pair<List<DominimExchangeOrderDetails>, String>, GetExchangeOrdersUseCase.ExchangeOrdersParams>(threadExecutor, postExecutionThread) {

    private var cursor = Cursor()

    /**
     * Answers from the cursor stored by the last successfully mapped page.
     */
    fun hasMore(): Boolean {
        return cursor.hasNext()
    }

    override fun buildUseCaseSingle(params: GetExchangeOrdersUseCase.ExchangeOrdersParams): Single<Pair<List<DominimExchangeOrderDetails>, String>> {
        if (params.isReset) {
            cursor = Cursor()
        }
        // A null next becomes an empty string, which is sent as the cursor for the first page.
        return exchangeRepository.getCashoutOrders(cursor.next ?: "", LIMIT).map {
            val orderList = it.first.models
            val supportUserId = it.second

            // The cursor advances only when the response maps successfully. A failed request
            // leaves it unchanged, so the next call asks for the same page again.
            cursor = Cursor(next = it.first.cursor.next)

            Pair(orderList, supportUserId)
        }
    }

    class ExchangeOrdersParams(val isReset: Boolean)

    companion object {
        /**
         * Page size sent with every request.
         */
        private const val LIMIT = 10
    }
}
