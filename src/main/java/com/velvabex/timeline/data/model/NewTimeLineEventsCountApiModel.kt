/*
 * Plain holder for a count of new events and a flag saying new events exist.
 */
package com.velvabex.timeline.data.model

class NewTimeLineEventsCountApiModel(val count: Int, val hasNew: Boolean)
