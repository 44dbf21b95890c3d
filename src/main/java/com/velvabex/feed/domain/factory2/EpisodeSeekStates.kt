/*
 * Loads a page of a show's episodes before or after a given episode and remembers, per show,
 * whether that direction returned anything. The two maps are shared between the Completable built
 * in buildUseCaseObservable and the isBackwardEnabled and isForwardEnabled getters, so a getter
 * reflects only the last load that has already emitted for that show and direction.
 */
package com.velvabex.feed.domain.factory2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

class EpisodeSeekStates constructor(private val feedRepository: FeedRepository,
                                    threadExecutor: ThreadExecutor,
                                    postExecutionThread: PostExecutionThread
) : UseCase<EpisodeSeekStates.Params>(threadExecutor, postExecutionThread) {

    /**
     * Keyed by show id; a missing key means no load in that direction has emitted yet, and the
     * getters then report enabled.
     */
    private val forwardStates = mutableMapOf<String, Boolean>()
    private val backwardStates = mutableMapOf<String, Boolean>()

    fun isBackwardEnabled(showId: String): Boolean {
        return backwardStates[showId] ?: true
    }

    fun isForwardEnabled(showId: String): Boolean {
        return forwardStates[showId] ?: true
    }

    /**
     * The map is written inside flatMapCompletable, so it changes only when the load emits; an
     * error ends the Completable and leaves the stored flag as it was.
     */
    override fun buildUseCaseObservable(params: Params): Completable =
            feedRepository.loadShowEpisodes(params.showId, params.episodeId, directionName(params.position), SEEK_PAGE_SIZE)
                    .flatMapCompletable {
                        // Only -1 counts as backward, and 0, 1 or any other value goes forward,
                        // matching directionName; for example, position -1 with an empty result
                        // stores false, so isBackwardEnabled then returns false.
                        if (params.position == EPISODE_POSITION_BACK) {
                            backwardStates[params.showId] = it.isNotEmpty()
                        } else {
                            forwardStates[params.showId] = it.isNotEmpty()
                        }
                        Completable.complete()
                    }


    private fun directionName(position: Int): String {
        return if (position == EPISODE_POSITION_BACK) {
            SEEK_BACKWARD
        } else {
            SEEK_FORWARD
        }
    }

    class Params(val showId: String,
                 val episodeId: String,
                 flag: Boolean, // accepted but not stored
                 val position: Int)

    companion object {
        private const val SEEK_BACKWARD = "bw"
        private const val SEEK_FORWARD = "fw"
        private const val SEEK_PAGE_SIZE = 20
        private const val EPISODE_POSITION_BACK = -1
    }
}
