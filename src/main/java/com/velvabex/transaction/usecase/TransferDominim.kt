/*
 * Transfers dominims from the current user to a recipient and settles the local profile. The user
 * id and the current DominimCost are fetched together, transferDominims receives both with a
 * computed tax and two fixed durations, and the returned DominimTransfer drives the profile
 * updates before it is emitted.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.domain.model.DominimTransfer
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.Callable

class TransferDominim(threadExecutor: ThreadExecutor,
                      postExecutionThread: PostExecutionThread,
                      private val transactionRepository: TransactionRepository,
                      private val exchangeRepository: ExchangeRepository,
                      private val profileRepository: ProfileRepository)
    : UseCase2<DominimTransfer, TransferDominim.TransferParams>(threadExecutor, postExecutionThread) {

    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000, computed in Int, which it fits, then widened to Long.
     */
    private val WEEK_DURATION_MILLIS: Long = 7 * 24 * 60 * 60 * 1000
    /**
     * 5 * 60 * 1000 = 300,000; both durations are passed as the last two arguments of
     * transferDominims.
     */
    private val FIVE_MINUTES_MILLIS: Long = 5 * 60 * 1000

    /**
     * Each step waits on the previous one. subtractBalance gets the transfer's tax amount, then addDominims
     * gets the negated amount. The transfer is emitted only after both profile updates complete.
     */
    override fun buildUseCaseSingle(params: TransferParams): Single<DominimTransfer> {
        // zip subscribes to both sources and emits the Pair only once each has a value; an error
        // from either fails the chain before any transfer is requested.
        return Single.zip(profileRepository.getUserId(),
                exchangeRepository.getDominimCost(),
                BiFunction<String, DominimCost, Pair<String, DominimCost>> { userId, cost -> Pair(userId, cost) })
                .flatMap {
                    // The tax sent is transferTaxAmount times amount, narrowed with toInt, so a
                    // fractional product such as 0.5 becomes 0. The balance update below uses the
                    // taxAmount of the returned transfer, not this locally computed value.
                    transactionRepository.transferDominims(it.first, params.transferId, params.recipientId, params.amount.toInt(),
                            it.second.taxAccount, (it.second.transferTaxAmount * params.amount).toInt(), WEEK_DURATION_MILLIS, FIVE_MINUTES_MILLIS)
                }
                .flatMap { dominimTransfer ->
                    profileRepository.subtractBalance(dominimTransfer.taxAmount.toInt())
                            .andThen(profileRepository.addDominims(-params.amount.toInt()))
                            .toSingle(Callable { dominimTransfer })
                }    }

    /**
     * amount is narrowed with toInt at each use: the transfer amount, the tax product and the
     * negated addDominims value.
     */
    class TransferParams(val transferId: String, val recipientId: String, val amount: Long)
}
