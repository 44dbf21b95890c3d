package com.velvabex.badge

import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.timeline.contract.TimelineRepository
import com.velvabex.timeline.factory.GetLastUpdateCountUseCase
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the badges the main screen, control center, timeline, wallet and feed show: the count of
 * timeline events newer than the stored events timestamp, and the chats' unread count.
 */
class BadgePresenter(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val preferences: AppPreferences,
        private val chatRepository: ChatRepository,
        timelineRepository: TimelineRepository
) {
    private val lastUpdateCount = GetLastUpdateCountUseCase(preferences, timelineRepository, threadExecutor, postExecutionThread)
    private val badgeCounts = BehaviorSubject.createDefault(0)
    private var subscriptions = CompositeDisposable()

    val badgeCount: Int
        get() = badgeCounts.value ?: 0

    fun badgeCountObservable(): Observable<Int> = badgeCounts

    fun chatCountObservable(): Observable<Int> = chatRepository.getUnreadCount().toObservable()

    /**
     * Counts the new timeline events and returns the chats' unread count.
     */
    fun observeAll(): Observable<Int> {
        refreshCounts()
        return chatCountObservable()
    }

    fun refreshCounts() {
        subscriptions.add(lastUpdateCount.executeLambdas({ badgeCounts.onNext(it.count) }))
    }

    /**
     * The events seen so far stop counting: the timestamp moves to now and the badge goes to zero.
     */
    fun refreshTimestamp() {
        preferences.setEventsTimestamp(System.currentTimeMillis())
        badgeCounts.onNext(0)
    }

    fun stopSubscriptions() {
        subscriptions.clear()
    }

    fun disposeSubscriptions() {
        subscriptions.dispose()
        subscriptions = CompositeDisposable()
    }
}
