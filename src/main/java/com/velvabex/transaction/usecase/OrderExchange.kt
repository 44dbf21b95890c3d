/*
 * Confirms an exchange order for the signed-in user, credits the exchanged amount to the local
 * profile and returns the confirmed order. The user id goes into the confirmation request, and the
 * order it returns supplies the amount to add. A failure at any step fails the Single.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.exchange.domain.model.DominimExchangeOrder
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single

class OrderExchange(
    private val transactionRepository: TransactionRepository,
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<DominimExchangeOrder, OrderExchange.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<DominimExchangeOrder> =
        profileRepository.getUserId()
            .flatMap {
                // The order passed downstream is the one returned by this call, not a value built
                // from params.
                transactionRepository.confirmExchangeOrder(it, params.orderId, params.orderHash)
            }
            .flatMap {
                // addExchangedDominims completes without a value. toSingle plus map re-emit the fetched order,
                // so callers get the order back. An addExchangedDominims failure fails the result.
                profileRepository.addExchangedDominims(it.yearnimAmount.toInt())
                    .toSingle { }
                    .map { _ -> it }
            }

    /**
     * Both values are sent unchanged, together with the user id, to confirmExchangeOrder.
     */
    class Params(
        val orderId: String,
        val orderHash: String
    )

}
