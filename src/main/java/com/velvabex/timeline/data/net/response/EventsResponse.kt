/*
 * Gson body of a page of events: the event list, which stays null if the key is missing, and a
 * cursor string.
 */
package com.velvabex.timeline.data.net.response

import com.google.gson.annotations.SerializedName
import com.velvabex.timeline.data.model.TimelineEventApiModel

class EventsResponse {

    @SerializedName("events")
    var events: List<TimelineEventApiModel>? = null
    @SerializedName("cursor")
    var cursor: String = ""
}
