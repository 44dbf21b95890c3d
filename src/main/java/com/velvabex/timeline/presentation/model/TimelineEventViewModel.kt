/*
 * Pairs an event's row identity, creation time, type and uid with its generalized payload.
 */
package com.velvabex.timeline.presentation.model

data class TimelineEventViewModel(
    val id: String,
    val createdAt: Long,
    val eventType: Int,
    val uid: String,
    val eventData: TimelineEventGeneralViewModel
)
