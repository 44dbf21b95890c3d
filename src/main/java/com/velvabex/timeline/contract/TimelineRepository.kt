package com.velvabex.timeline.contract

import com.velvabex.timeline.domain.model.NewTimelineEventsCount
import com.velvabex.timeline.domain.model.TimelineEvent
import com.velvabex.timeline.domain.model.VerifyRequest
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Contract for loading, counting and observing timeline events and verification requests.
 * hasMoreEvents takes no arguments, so the paging state it reports is kept by the implementation.
 */
interface TimelineRepository {
    /**
     * Load timeline events either for just appeared controller ot for paging by some pages.
     *
     * @param isFirstCall paging load or just for entering the screen
     * @param limit number of items per page
     */
    fun loadEvents(isFirstCall: Boolean, limit: Int): Completable

    fun hasMoreEvents(): Boolean

    /**
     * Loading of verification requests for paging.
     */
    fun loadVerifyRequests(limit: Int): Single<List<VerifyRequest>>

    fun getRequestsTimestamp(): Single<Long>

    /**
     * Dates are passed as strings, so callers must format them as the implementation expects.
     */
    fun getNewEventsCount(date: String): Single<NewTimelineEventsCount>

    fun getNewRequestsCount(date: String): Single<Int>

    fun cancelVerifyRequest(requestId: String): Completable

    fun observeEvents(): Flowable<List<TimelineEvent>>
}
