/*
 * Domain result holding how many new timeline events were counted.
 */
package com.velvabex.timeline.domain.model

class NewTimelineEventsCount(
    val count: Int,
    hasNew: Boolean
)
