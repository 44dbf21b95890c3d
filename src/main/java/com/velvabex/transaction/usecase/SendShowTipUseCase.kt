/*
 * Tips an episode in three steps. The remote nimEpisode call sends params.amount. After it
 * completes, the local feed episode count is raised and the local balance lowered, each by ten
 * times that amount. A failure in any step skips the steps after it.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable

class SendShowTipUseCase(
        private val transactionRepository: TransactionRepository,
        private val profileRepository: ProfileRepository,
        private val feedRepository: FeedRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<SendShowTipUseCase.SendShowTipParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: SendShowTipParams): Completable {
        return profileRepository.getUserId().flatMapCompletable {
            transactionRepository
                    .nimEpisode(it, params.showId, params.episodeId, params.amount)
        }
                .andThen(feedRepository.addNimsToEpisode(params.episodeId, params.amount * 10))
                .andThen(profileRepository.subtractBalance(params.amount * 10))
    }


    class SendShowTipParams(val showId: String, val episodeId: String, val amount: Int)

    companion object
}
