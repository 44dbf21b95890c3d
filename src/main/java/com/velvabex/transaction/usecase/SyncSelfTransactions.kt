/*
 * Calls takeEmission for the signed-in user and then runs syncSelf on the profile repository. It
 * takes no parameters, because the user id comes from the profile repository.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable

class SyncSelfTransactions(
        private val profileRepository: ProfileRepository,
        private val transactionRepository: TransactionRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Errors from any of the three steps reach the subscriber, and the chain completes only when
     * syncSelf completes.
     */
    override fun buildUseCaseObservable(): Completable {
        // syncSelf runs only after takeEmission completes for the current user, so an earlier
        // failure skips the sync.
        return profileRepository.getUserId()
                .flatMapCompletable { userId -> transactionRepository.takeEmission(userId) }
                .andThen(profileRepository.syncSelf())
    }
}
