/*
 * Records the last episode seen for a show, writing to the repository only when the stored value
 * differs from the new one, so repeating a call for the same episode costs one read and no write.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

class SetLastSeenEpisode constructor(private val feedRepository: FeedRepository,
                                     threadExecutor: ThreadExecutor,
                                     postExecutionThread: PostExecutionThread
) : UseCase<SetLastSeenEpisode.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable =
            feedRepository.getLastSeenEpisode(params.showId, params.episodeId)
                    .flatMapCompletable {
                        // For example, stored "e5" with params "e5" completes at once, while
                        // stored "e5" with params "e6" calls setLastSeenEpisode(showId, "e6").
                        if (it != params.episodeId) {
                            feedRepository.setLastSeenEpisode(params.showId, params.episodeId)
                        } else {
                            Completable.complete()
                        }
                    }

    class Params(val showId: String,
                 val episodeId: String)
}
