/*
 * Copies the new-events count and the hasNew flag from the stats API model into the domain
 * NewTimelineEventsCount, unchanged.
 */
package com.velvabex.timeline.feed.provider

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.timeline.data.model.NewTimeLineEventsCountApiModel
import com.velvabex.timeline.domain.model.NewTimelineEventsCount

class TimelineEventsCountMapper : SimpleMapper<NewTimeLineEventsCountApiModel, NewTimelineEventsCount>() {

    override fun map(from: NewTimeLineEventsCountApiModel) =
        NewTimelineEventsCount(from.count, from.hasNew)
}
