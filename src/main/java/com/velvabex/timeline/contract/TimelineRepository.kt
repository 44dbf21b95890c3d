package com.velvabex.timeline.contract

import com.velvabex.timeline.domain.model.NewTimelineEventsCount
import com.velvabex.timeline.domain.model.TimelineEvent
import com.velvabex.timeline.domain.model.VerifyRequest
import h.a.b
import h.a.h_2
import h.a.u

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
    fun loadEvents(isFirstCall: Boolean, limit: Int): b

    fun hasMoreEvents(): Boolean

    /**
     * Loading of verification requests for paging.
     */
    fun loadVerifyRequests(pageNumber: Int): u<List<VerifyRequest>>

    fun getLastEventTime(): u<Long>

    /**
     * Dates are passed as strings, so callers must format them as the implementation expects.
     */
    fun getNewEventsCount(date: String): u<NewTimelineEventsCount>

    fun getNewRequestsCount(date: String): u<Int>

    fun markEventsSeen(date: String): b

    fun observeEvents(): h_2<List<TimelineEvent>>
}
