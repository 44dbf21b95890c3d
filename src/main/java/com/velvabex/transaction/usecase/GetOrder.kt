/*
 * Fetches one exchange order for the current user: the user id is resolved from the profile
 * repository, then passed with the order id to getOrder, whose result is emitted as is.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.exchange.domain.model.DominimExchangeOrder
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single

class GetOrder(threadExecutor: ThreadExecutor,
               postExecutionThread: PostExecutionThread,
               private val profileRepository: ProfileRepository,
               private val transactionRepository: TransactionRepository)
    : UseCase2<DominimExchangeOrder, GetOrder.GetOrderParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: GetOrderParams): Single<DominimExchangeOrder> {
        return profileRepository.getUserId()
                .flatMap {
                    // it is the resolved user id; getOrder runs only after getUserId succeeds, and
                    // an error from either Single reaches the subscriber.
                    transactionRepository.getOrder(it, params.orderId)
                }
    }

    /**
     * orderId is passed to getOrder unchanged.
     */
    class GetOrderParams(val orderId: String)
}
