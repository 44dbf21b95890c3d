/*
 * Triggers a refresh on the injected FeedRefreshNotifier as a Completable use case, with no
 * repository involved.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.feed.di.store.FeedRefreshNotifier
import io.reactivex.Completable

class MarkUserInteracted(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val userInteractionProvider: FeedRefreshNotifier
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable {
        // fromCallable defers the refresh until subscription, so building the Completable does
        // nothing; each subscription calls refresh once and discards its return value.
        return Completable.fromCallable {
            userInteractionProvider.refresh()
        }
    }

}
