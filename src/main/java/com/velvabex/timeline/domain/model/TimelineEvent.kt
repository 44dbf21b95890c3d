/*
 * Domain timeline event holding its time as a Long and a typed general payload.
 */
package com.velvabex.timeline.domain.model

data class TimelineEvent(
        val id: String,
        val createdAt: Long,
        val eventType: Int,
        val uid: String,
        val eventData: TimelineEventGeneral
)
