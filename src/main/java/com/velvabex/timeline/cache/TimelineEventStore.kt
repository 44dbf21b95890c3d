/*
 * Declares reading one user's cached timeline events as a stream, and two ways of writing events.
 */
package com.velvabex.timeline.cache

import com.velvabex.timeline.entity.TimelineEventEntity
import io.reactivex.Flowable

interface TimelineEventStore {
    fun loadEvents(userId: String): Flowable<List<TimelineEventEntity>>
    fun saveEvents(userId: String, events: List<TimelineEventEntity>)

    /**
     * Unlike the overload above, this takes no user id to scope the write.
     */
    fun saveEvents(events: List<TimelineEventEntity>)
}
