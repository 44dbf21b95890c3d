package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.domain.model.DominimOrder
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Buys an amount of dominims in three chained steps. It reads the user id together with the
 * current dominim cost. It places the order through transactionRepository. It then updates local
 * profile state from the order that comes back. Any error stops the later steps.
 */
class BuyDominimCostUseCase(threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread,
                            private val transactionRepository: TransactionRepository,
                            private val exchangeRepository: ExchangeRepository,
                            private val profileRepository: ProfileRepository
) : UseCase2<DominimOrder, BuyDominimCostUseCase.BuyDominimParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: BuyDominimParams): Single<DominimOrder> {
        // zip waits for both the user id and the cost. The price and progressive tax are then
        // computed from params.amount and truncated with toInt before the buy request is sent,
        // along with the buy and tax accounts.
        return Single.zip(profileRepository.getUserId(), exchangeRepository.getDominimCost(),
                BiFunction<String, DominimCost, Pair<String, DominimCost>> { userId, dominimCost ->
                    userId to dominimCost
                })
                .flatMap { (userId, dominimCost) ->
                    transactionRepository.buyDominims(params.orderId, userId,
                            dominimCost.buyAccount, dominimCost.costFor(params.amount).toInt(), dominimCost.taxAccount,
                            dominimCost.sumProgressiveTaxes(params.amount).toInt())
                }
                .flatMap { order ->
                    profileRepository.subtractBalance((order.costAmount + order.taxAmount).toInt())
                            .andThen(profileRepository.addDominims(params.amount))
                            .toSingle { order }
                }
    }

    class BuyDominimParams(val orderId: String,
                           val amount: Int)
}
