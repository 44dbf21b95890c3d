/*
 * Pays a wallet order for the current user and then lowers the stored balance by the amount plus
 * tax. The user id is resolved first and passed to payWalletOrder with every parameter, and the
 * balance update is chained with andThen so it follows the payment; an error at any step fails the
 * Completable.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Completes only after both the payment and the balance update complete, and errors if getUserId,
 * payWalletOrder or subtractBalance fails.
 */
class CreateTaxedTransfer(threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread,
                          private val transactionRepository: TransactionRepository,
                          private val profileRepository: ProfileRepository)
    : UseCase<CreateTaxedTransfer.CreateTaxedTransferParams>(threadExecutor, postExecutionThread) {

    /**
     * subtractBalance gets fourth plus taxAmount, e.g. 100 and 5 give 105. It runs only after payWalletOrder
     * completes.
     */
    override fun buildUseCaseObservable(params: CreateTaxedTransferParams): Completable {
        // subtractBalance is called while this chain is built, so only the Completable it returns
        // waits for the payment.
        return profileRepository.getUserId()
                .flatMapCompletable(Function { userId ->
                    transactionRepository.payWalletOrder(userId,
                            params.first ?: "",
                            params.second ?: "",
                            params.third ?: "",
                            params.fourth,
                            params.fifth ?: "",
                            params.taxAmount)
                })
                .andThen(profileRepository.subtractBalance(params.fourth + params.taxAmount))
    }

    /**
     * Null strings reach payWalletOrder as empty strings. fourth and taxAmount pass through
     * unchanged.
     */
    class CreateTaxedTransferParams(val first: String?, val second: String?, val third: String?, val fourth: Int, val fifth: String?, val taxAmount: Int)
}
