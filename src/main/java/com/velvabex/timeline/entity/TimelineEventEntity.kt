package com.velvabex.timeline.entity

/**
 * Data class which describes timeline event.
 */
data class TimelineEventEntity(
    val eventId: String,
    val createdAt: Long,
    val eventType: Int,
    var uid: String,
    val eventData: TimelineEventData
)
