/*
 * Declares the network calls for the timeline: paged events, counts of new events and new
 * requests, the list of verification requests, and cancelling one request; each answers with a
 * single RxJava value.
 */
package com.velvabex.timeline.feed.repository

import com.velvabex.base.domain.model.Cursor
import com.velvabex.timeline.data.net.response.EventsResponse
import com.velvabex.timeline.data.net.response.NewTimelineEventsCountResponse
import com.velvabex.timeline.data.net.response.VerifyRequestResponse

import io.reactivex.Single

interface TimelineRemoteRepository {

    fun getEvents(cursor: Cursor, limit: Int): Single<EventsResponse>

    fun getNewEventsCount(timestamp: String): Single<NewTimelineEventsCountResponse>

    fun getVerifyRequests(timestamp: String?, limit: Int): Single<VerifyRequestResponse>

    fun getNewRequestsCount(timestamp: String): Single<Int>

    fun cancelRequest(requestId: String): Single<*>
}
