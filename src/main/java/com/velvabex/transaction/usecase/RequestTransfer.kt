/*
 * Sends an amount to a recipient on behalf of the current user and then lowers the stored balance
 * by that same amount. The user id is resolved first, sendNims runs with it, and the balance
 * update is chained after with andThen.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable
import io.reactivex.functions.Function

class RequestTransfer(threadExecutor: ThreadExecutor,
                      postExecutionThread: PostExecutionThread,
                      private val transactionRepository: TransactionRepository,
                      private val profileRepository: ProfileRepository)
    : UseCase<RequestTransfer.RequestTransferParams>(threadExecutor, postExecutionThread) {

    /**
     * sendNims must complete before subtractBalance runs, so a rejected order leaves the score
     * unchanged.
     */
    override fun buildUseCaseObservable(params: RequestTransferParams): Completable {
        // amount is narrowed with toInt for both calls, so both get the same Int; a value outside
        // Int range keeps only its low 32 bits, e.g. 4294967396 becomes 100. subtractBalance is
        // called while the chain is built; only its returned Completable waits.
        return profileRepository.getUserId()
                .flatMapCompletable(Function { userId ->
                    transactionRepository.sendNims(userId, params.recipientId, params.amount.toInt())
                })
                .andThen(profileRepository.subtractBalance(params.amount.toInt()))
    }

    /**
     * amount is a Long here but reaches the repositories as an Int.
     */
    class RequestTransferParams(val recipientId: String, val amount: Long)
}
