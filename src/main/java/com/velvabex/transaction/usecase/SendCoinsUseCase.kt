/*
 * Sends an amount to a temple. It resolves the current user id and passes it with the params to
 * transactionRepository.acquireTemple, and the returned Completable finishes when that call does.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable
import javax.inject.Inject

class SendCoinsUseCase @Inject internal constructor(
        private val profileRepository: ProfileRepository,
        private val transactionRepository: TransactionRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<SendCoinsUseCase.SendCoinsParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: SendCoinsParams): Completable {
        // Unlike SendShowTipUseCase, no local balance or feed update follows. An error from
        // getUserId or acquireTemple ends the Completable with that error.
        return profileRepository.getUserId().flatMapCompletable {
            transactionRepository
                    .acquireTemple(
                            userId = it,
                            templeId = params.templeId,
                            data = params.message.orEmpty(),
                            amount = params.amount)
        }
    }

    /**
     * message may be null and is passed on as the acquire's data (empty when null).
     */
    class SendCoinsParams(val templeId: String, val message: String?, val amount: Int)
}
