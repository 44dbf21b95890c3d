/*
 * Implements TimelineRepository by routing each call to a data store from
 * TimelineDataStoreFactory. Paging loads, verify-request calls and the new-requests count go to
 * the remote store, while the cached event stream and the requests timestamp come from the local
 * store. The new-events count goes to whichever store the factory picks by network state. Loaded
 * event pages are not returned to the caller: the remote store saves them into its
 * TimelineEventStore, and observeEvents reads cached events through the local store and maps them
 * to domain models. One mutable cursor, with no synchronisation, is shared by loadEvents and
 * hasMoreEvents.
 */
package com.velvabex.timeline.feed.usecase

import com.velvabex.base.domain.model.Cursor
import com.velvabex.timeline.contract.TimelineRepository
import com.velvabex.timeline.domain.model.NewTimelineEventsCount
import com.velvabex.timeline.domain.model.TimelineEvent
import com.velvabex.timeline.domain.model.VerifyRequest
import com.velvabex.timeline.feed.provider.TimelineEventDomainMapper
import com.velvabex.timeline.feed.provider.TimelineEventsCountMapper
import com.velvabex.timeline.feed.usecase.loader.TimelineDataStoreFactory
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class TimelineRepositoryImpl(
    private val factory: TimelineDataStoreFactory,
    private val timelineEventsMapper: TimelineEventDomainMapper,
    private val newTimelineEventsCountMapper: TimelineEventsCountMapper
) : TimelineRepository {

    /**
     * Paging state for loadEvents and hasMoreEvents; next is filled in from each successful
     * response.
     */
    private var cursor: Cursor = Cursor()

    override fun loadEvents(reset: Boolean, limit: Int): Completable {
        // On reset a fresh Cursor is sent, and the remote store checks cursor.isEmpty() to choose
        // which save call it uses for the page.
        if (reset) cursor = Cursor()
        return factory.getRemoteDataStore()
            .fetchEvents(cursor, limit)
            .flatMapCompletable {
                // The same cursor object is updated only after a successful fetch, so a failed
                // request keeps the previous next value.
                cursor.next = it
                Completable.complete()
            }
    }

    // Only an empty next cursor means there are no more pages
    override fun hasMoreEvents(): Boolean {
        // Before any page is loaded, next is null and null?.isNotEmpty() gives null, which is !=
        // false, so this reports more events.
        return cursor.next?.isNotEmpty() != false
    }

    override fun cancelVerifyRequest(requestId: String): Completable {
        return factory.getRemoteDataStore()
            .cancelVerifyRequest(requestId)
            .ignoreElement()
    }

    override fun getNewRequestsCount(timestamp: String): Single<Int> {
        return factory.getRemoteDataStore()
            .getNewRequestsCount(timestamp)
    }

    override fun observeEvents(): Flowable<List<TimelineEvent>> {
        return factory.getLocalDataStore()
            .getCachedEvents()
            .map { events ->
                timelineEventsMapper.map(events)
            }
    }

    override fun getNewEventsCount(timestamp: String): Single<NewTimelineEventsCount> {
        // Offline, the local store is chosen and its count call always fails with an error.
        return factory.getDataStore()
            .getNewTimelineEventsCount(timestamp)
            .map { newTimelineEventsCountMapper.map(it) }
    }

    /**
     * Always requests with a null timestamp, and no next cursor is kept, so there is no paging here.
     */
    override fun loadVerifyRequests(limit: Int): Single<List<VerifyRequest>> {
        return factory.getRemoteDataStore()
            .getVerifyRequests(null, limit)
    }

    override fun getRequestsTimestamp(): Single<Long> {
        return factory.getLocalDataStore().getRequestsTimestamp()
    }
}
