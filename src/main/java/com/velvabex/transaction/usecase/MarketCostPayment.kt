/*
 * Buys market access for the signed-in user at the cost read from the local market configuration,
 * then lowers the local balance by that cost. The configuration is loaded first, then the user id
 * and market account are fetched together. The purchase is sent next, and the balance is reduced
 * only after it completes.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class MarketCostPayment(
    private val transactionRepository: TransactionRepository,
    private val profileRepository: ProfileRepository,
    private val goodsRepository: GoodsDataSource,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable =
        goodsRepository.getLocalMarketConfiguration()
            .flatMapCompletable {
                // One value serves both the purchase request and the balance reduction, so the two
                // use the same amount.
                val marketCost = it.statement.ingressCost
                // zip waits for both lookups, and if either fails, no purchase is sent and the
                // balance is untouched.
                Single.zip(
                    profileRepository.getUserId(),
                    transactionRepository.getMarketAccount(),
                    BiFunction<String, String, Pair<String, String>> { userId, marketAccount ->
                        userId to marketAccount
                    })
                    .flatMapCompletable {
                        transactionRepository.buyMarketAccess(it.first, it.second, marketCost)
                    }
                    .andThen(profileRepository.subtractBalance(marketCost))
            }
}
