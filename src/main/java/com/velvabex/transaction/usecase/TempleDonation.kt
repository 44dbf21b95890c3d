package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable

class TempleDonation(
        private val profileRepository: ProfileRepository,
        private val transactionRepository: TransactionRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<TempleDonation.Params>(threadExecutor, postExecutionThread) {

    /**
     * syncSelf runs after relinquishTemple completes for the current user. If the id lookup or the
     * order update fails, the profile sync is skipped.
     */
    override fun buildUseCaseObservable(params: Params): Completable =
            profileRepository.getUserId()
                    .flatMapCompletable { userId ->
                        transactionRepository.relinquishTemple(userId, params.templeId)
                    }
                    .andThen(profileRepository.syncSelf())

    class Params(val templeId: String)
}
