/*
 * Sends an amount with a comment from the signed-in user to another user, then lowers the local
 * balance by that same amount.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable

class SendTransfer(
    private val transactionRepository: TransactionRepository,
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<SendTransfer.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable =
        profileRepository.getUserId().flatMapCompletable {
            transactionRepository.sendDonation(it, params.receiverId, params.amount, params.comment)
        }
            .andThen(profileRepository.subtractBalance(params.amount))

    class Params(
        val receiverId: String,
        val amount: Int,
        val comment: String
    )

}
