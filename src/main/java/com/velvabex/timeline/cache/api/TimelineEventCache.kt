/*
 * Declares cache operations on timeline events keyed by user id, with a default replace built from
 * delete then insert.
 */
package com.velvabex.timeline.cache.api

import com.velvabex.timeline.entity.TimelineEventEntity
import io.reactivex.Flowable

interface TimelineEventCache {
    fun loadEvents(uid: String): Flowable<List<TimelineEventEntity>>
    fun insertEvents(events: List<TimelineEventEntity>)
    fun deleteEvents(uid: String)

    /**
     * Deleting before inserting drops that user's events missing from freshEvents; an empty list
     * just clears them.
     */
    fun replaceEvents(uid: String, freshEvents: List<TimelineEventEntity>) {
        deleteEvents(uid)
        insertEvents(freshEvents)
    }
}
