/*
 * Implements TimelineRemoteRepository over the Retrofit TimelineService, passing every failure to
 * ApiErrorHandler as a side effect while still letting the error reach the subscriber.
 */
package com.velvabex.timeline.feed.repository

import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.domain.model.Cursor
import com.velvabex.timeline.data.net.response.EventsResponse
import com.velvabex.timeline.data.net.response.NewTimelineEventsCountResponse
import com.velvabex.timeline.data.net.response.VerifyRequestResponse

import io.reactivex.Single

class TimelineRemoteRepositoryImpl(private val timelineService: TimelineService,
                             private val apiErrorProvider: ApiErrorHandler) : TimelineRemoteRepository {

    /**
     * The service returns request data inside an ApiResponse. These methods expose only its body,
     * or the newRequests count taken from it; a cancel's answer has no body, so it stays whole.
     */
    override fun getNewRequestsCount(timestamp: String): Single<Int> {
        // doOnError sits before map, so the handler sees only errors from the service call, not
        // ones raised while reading the body.
        return timelineService.getNewRequestsCount(timestamp)
                .doOnError { apiErrorProvider.handleError(it) }
                .map { it.body.newRequests }
    }

    override fun cancelRequest(requestId: String): Single<*> {
        return timelineService.cancelRequest(requestId)
                .doOnError { apiErrorProvider.handleError(it) }
    }

    override fun getEvents(cursor: Cursor, limit: Int): Single<EventsResponse> {
        // A missing next cursor is sent as an empty string, so the cursor query parameter is
        // always present.
        return timelineService.getEvents(cursor.next ?: "", limit)
                .doOnError { apiErrorProvider.handleError(it) }
    }

    override fun getNewEventsCount(timestamp: String): Single<NewTimelineEventsCountResponse> {
        return timelineService.getNewEventsCount(timestamp)
                .doOnError { apiErrorProvider.handleError(it) }
    }

    override fun getVerifyRequests(timestamp: String?, limit: Int): Single<VerifyRequestResponse> {
        // The timestamp may be null here; Retrofit then leaves it out of the query, and only the
        // unwrapped body is returned.
        return timelineService.getVerifyRequests(timestamp, limit)
                .doOnError { apiErrorProvider.handleError(it) }
                .map { it.body }
    }

}
