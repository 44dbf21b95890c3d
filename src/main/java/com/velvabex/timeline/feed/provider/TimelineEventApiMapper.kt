/*
 * Builds the stored TimelineEventEntity from one API event, delegating its payload to
 * EventGeneralMapper.
 */
package com.velvabex.timeline.feed.provider

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.timeline.data.model.TimelineEventApiModel
import com.velvabex.timeline.entity.TimelineEventEntity

class TimelineEventApiMapper(private val eventGeneralMapper: EventGeneralMapper) :
        SimpleMapper<TimelineEventApiModel, TimelineEventEntity>() {

    override fun map(from: TimelineEventApiModel): TimelineEventEntity {
        // createdAt keeps only the time property of the API timestamp, and uid is always set empty
        // here rather than read from the API model.
        return TimelineEventEntity(
                eventId = from.id,
                createdAt = from.createdAt.time,
                eventType = from.eventType,
                uid = "",
                eventData = eventGeneralMapper.map(from.eventData))
    }
}
