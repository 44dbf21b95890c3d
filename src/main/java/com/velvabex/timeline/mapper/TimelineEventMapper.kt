/*
 * Converts a domain TimelineEvent into its view model by copying the plain fields and handing the
 * payload to the injected TimelineItemMapper.
 */
package com.velvabex.timeline.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.timeline.domain.model.TimelineEvent
import com.velvabex.timeline.presentation.model.TimelineEventViewModel

class TimelineEventMapper(
        private val mapper: TimelineItemMapper
) : SimpleMapper<TimelineEvent, TimelineEventViewModel>() {

    /**
     * The id, time, type and uid pass through unchanged; only eventData goes through a
     * transformation.
     */
    override fun map(from: TimelineEvent): TimelineEventViewModel {
        return TimelineEventViewModel(
                id = from.id,
                createdAt = from.createdAt,
                eventType = from.eventType,
                uid = from.uid,
                eventData = mapper.map(from.eventData)
        )
    }
}
