package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable
import io.reactivex.functions.Function

class CreateTransaction(threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread,
                        private val transactionRepository: TransactionRepository,
                        private val profileRepository: ProfileRepository)
    : UseCase<CreateTransaction.CreateTransactionParams>(threadExecutor, postExecutionThread) {

    /**
     * subtractBalance runs only after payInfluencerOrder completes. If the payment fails, the
     * score is left untouched.
     */
    override fun buildUseCaseObservable(params: CreateTransactionParams): Completable {
        return profileRepository.getUserId()
                .flatMapCompletable(Function { userId ->
                    transactionRepository.payInfluencerOrder(userId,
                            params.first ?: "",
                            params.second ?: "",
                            params.third ?: "",
                            params.transferAmount)
                })
                .andThen(profileRepository.subtractBalance(params.transferAmount))
    }

    /**
     * Null strings are sent to the repository as empty strings. transferAmount is used both for
     * the withdrawal and for subtractBalance.
     */
    class CreateTransactionParams(val first: String?, val second: String?, val third: String?, val transferAmount: Int)
}
