/*
 * Implements the event store by passing every call to the database's timeline event cache, which
 * is fetched from the database again on each call.
 */
package com.velvabex.timeline.cache

import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase
import com.velvabex.timeline.entity.TimelineEventEntity
import io.reactivex.Flowable

class TimelineEventStoreImpl(
    private val database: TimelineRoomDatabase
) : TimelineEventStore {
    override fun loadEvents(userId: String): Flowable<List<TimelineEventEntity>> = database.timelineEventCache().loadEvents(userId)

    /**
     * This replaces rather than appends: the cache deletes the user's stored events before
     * inserting the given list.
     */
    override fun saveEvents(userId: String, events: List<TimelineEventEntity>) = database.timelineEventCache().replaceEvents(userId, events)

    /**
     * This inserts without deleting anything first.
     */
    override fun saveEvents(events: List<TimelineEventEntity>) = database.timelineEventCache().insertEvents(events)
}
