package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * Resolves the current user, prices the cashout for that user, then takes the order's dominims
 * (orderType holds the order's dominim amount) off the stored profile before handing the order
 * details back.
 */
class CashoutDominim(private val transactionRepository: TransactionRepository,
                     private val profileRepository: ProfileRepository,
                     threadExecutor: ThreadExecutor,
                     postExecutionThread: PostExecutionThread) : UseCase2<DominimExchangeOrderDetails, CashoutDominim.CashoutParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: CashoutDominim.CashoutParams): Single<DominimExchangeOrderDetails> {
        // An error from any of the three steps fails the whole Single, so no details are emitted
        // unless the profile update also finishes.
        return profileRepository.getUserId()
                .flatMap { userId ->
                    transactionRepository.createCashoutOrder(userId, params.amount)
                            .flatMap { dominimCashout ->
                                profileRepository.subtractDominims(dominimCashout.orderType)
                                        .toSingle(Callable { }) // wait for the profile update, then emit the cashout
                                        .map { dominimCashout }
                            }
                }
    }

    /**
     * Passed unchanged to createCashoutOrder.
     */
    class CashoutParams(val amount: Int)
}
