package com.velvabex.timeline.cache

import com.velvabex.timeline.entity.TimelineEventEntity
import h.a.h_2

interface TimelineEventStore {
    fun loadEvents(userId: String): h_2<List<TimelineEventEntity>>
    /**
     * Replaces everything stored for userId; the overload below only adds.
     */
    fun saveEvents(userId: String, events: List<TimelineEventEntity>)

    fun saveEvents(events: List<TimelineEventEntity>)
}
