/*
 * Each refresh call emits a new object to the subject's current subscribers.
 */
package com.velvabex.feed.di.store

import io.reactivex.subjects.PublishSubject

class FeedRefreshNotifier {

    private val refreshSubject = PublishSubject.create<Any>()

    fun refresh() {
        refreshSubject.onNext(Any())
    }
}
