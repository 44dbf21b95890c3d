package com.velvabex.timeline.feed.repository

import com.velvabex.base.domain.model.Cursor
import com.velvabex.timeline.data.net.response.EventsResponse
import com.velvabex.timeline.data.net.response.NewTimelineEventsCountResponse
import com.velvabex.timeline.data.net.response.VerifyRequestResponse

import h.a.u

/**
 * getEvents pages by Cursor, and the other reads take a timestamp string. Only getVerifyRequests
 * accepts a null timestamp.
 */
interface TimelineRepository {

    fun getEvents(cursor: Cursor, limit: Int): u<EventsResponse>

    fun getNewEventsCount(timestamp: String): u<NewTimelineEventsCountResponse>

    fun getVerifyRequests(timestamp: String?, limit: Int): u<VerifyRequestResponse>

    fun getNewRequestsCount(timestamp: String): u<Int>

    fun cancelRequest(requestId: String): u<Void?>
}
