/*
 * Pays for a show as the signed-in user and then marks that show as paid in the feed. The user id
 * is fetched first and passed with the show id to the payment call. The feed update runs later in
 * the same chain, and any error from the three steps reaches the subscriber.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable

class FeedShowPayment(
    private val transactionRepository: TransactionRepository,
    private val profileRepository: ProfileRepository,
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<FeedShowPayment.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable =
        profileRepository.getUserId()
            .flatMapCompletable {
                // The show is marked paid only after payShow completes. If the payment
                // fails, the show stays unpaid.
                transactionRepository.payShow(it, params.showId)
                    .andThen(feedRepository.markShowPaid(params.showId))
            }

    /**
     * Holds only the show id, which is used both for the payment and for the feed update.
     */
    class Params( val showId: String)
}
