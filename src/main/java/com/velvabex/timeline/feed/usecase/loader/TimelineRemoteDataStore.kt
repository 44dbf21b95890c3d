/*
 * Talks to the timeline API through TimelineRemoteRepository and maps its responses. fetchEvents
 * is the paging path: it turns each page of API events into cache entities stamped with the
 * signed-in profile id, saves them to TimelineEventStore, and emits only the next-page cursor
 * string for the repository to keep. The other methods pass API results through, mapping the
 * new-events count and the verify requests to their models.
 */
package com.velvabex.timeline.feed.usecase.loader

import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.domain.model.Cursor
import com.velvabex.profile.error.ProfileException
import com.velvabex.timeline.cache.TimelineEventStore
import com.velvabex.timeline.data.model.NewTimeLineEventsCountApiModel
import com.velvabex.timeline.data.net.response.NewTimelineEventsCountResponse
import com.velvabex.timeline.domain.model.VerifyRequest
import com.velvabex.timeline.feed.provider.TimelineEventApiMapper
import com.velvabex.timeline.feed.provider.VerifyRequestMapper
import com.velvabex.timeline.feed.repository.TimelineRemoteRepository
import io.reactivex.Single
import io.reactivex.functions.Function

class TimelineRemoteDataStore(
    private val timelineApi: TimelineRemoteRepository,
    private val timelineCache: TimelineEventStore,
    private val preferenceUtils: AppPreferences,
    private val verifyRequestMapper: VerifyRequestMapper,
    private val timelineEventMapper: TimelineEventApiMapper
) : TimelineDataStore {

    fun fetchEvents(cursor: Cursor, limit: Int): Single<String> {
        val selfId = preferenceUtils.selfProfileId
        // Only a null id fails here; unlike the local store, an empty id is accepted.
        if (selfId != null) {
            return timelineApi.getEvents(cursor, limit)
                .map { response ->
                    val events = response.events
                    val entities = if (events != null) {
                        events.map {
                            // apply returns the mapped entity after uid is set, so every saved row
                            // carries the current profile id.
                            timelineEventMapper.map(it).apply { uid = selfId }
                        }
                    } else {
                        // A null event list gives no entities, but the save below still runs.
                        emptyList()
                    }
                    // An empty cursor marks the first page, whose entities are saved together with
                    // the profile id; later pages are saved without it.
                    if (cursor.isEmpty()) {
                        timelineCache.saveEvents(selfId, entities)
                    } else {
                        timelineCache.saveEvents(entities)
                    }
                    // The Single emits only the response cursor, which TimelineRepositoryImpl
                    // stores as cursor.next.
                    response.cursor
                }
        }
        // Reached only when no profile id is stored; the API is never called.
        return Single.error(ProfileException())
    }

    fun cancelVerifyRequest(requestId: String): Single<*> {
        return timelineApi.cancelRequest(requestId)
    }

    fun getNewRequestsCount(timestamp: String): Single<Int> {
        return timelineApi.getNewRequestsCount(timestamp)
    }

    override fun getNewTimelineEventsCount(timestamp: String): Single<NewTimeLineEventsCountApiModel> {
        return timelineApi.getNewEventsCount(timestamp)
            .map(CountResponseMapper)
    }

    fun getVerifyRequests(timestamp: String?, limit: Int): Single<List<VerifyRequest>> {
        return timelineApi.getVerifyRequests(timestamp, limit)
            .map { verifyRequestMapper.map(it.requests) }
    }

    /**
     * Stateless singleton used as an RxJava Function that copies count and hasNew into the API
     * model.
     */
    private object CountResponseMapper : Function<NewTimelineEventsCountResponse, NewTimeLineEventsCountApiModel> {
        override fun apply(t: NewTimelineEventsCountResponse): NewTimeLineEventsCountApiModel {
            return NewTimeLineEventsCountApiModel(t.count, t.hasNew)
        }
    }
}
