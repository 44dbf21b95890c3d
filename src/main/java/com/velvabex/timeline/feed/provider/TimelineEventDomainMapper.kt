/*
 * Turns a stored TimelineEventEntity back into the domain TimelineEvent, mapping its payload
 * through EventGeneralDomainMapper.
 */
package com.velvabex.timeline.feed.provider

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.timeline.domain.model.TimelineEvent
import com.velvabex.timeline.entity.TimelineEventEntity

class TimelineEventDomainMapper(private val eventGeneralDomainMapper: EventGeneralDomainMapper) :
        SimpleMapper<TimelineEventEntity, TimelineEvent>() {

    override fun map(from: TimelineEventEntity): TimelineEvent {
        // Fields are copied as stored, so uid keeps whatever the entity holds, including the empty
        // value TimelineEventApiMapper writes.
        return TimelineEvent(
                id = from.eventId,
                createdAt = from.createdAt,
                eventType = from.eventType,
                uid = from.uid,
                eventData = eventGeneralDomainMapper.map(from.eventData)
        )
    }
}
