package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

class FeedResetAction(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable {
        // Always passes true to setFeedTutorialShown; callers cannot choose the false variant through this
        // use case.
        return feedRepository.setFeedTutorialShown(true)
    }
}
