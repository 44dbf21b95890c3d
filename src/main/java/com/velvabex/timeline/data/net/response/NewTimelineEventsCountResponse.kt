/*
 * Gson body carrying the number of new timeline events and whether any exist.
 */
package com.velvabex.timeline.data.net.response

import com.google.gson.annotations.SerializedName

class NewTimelineEventsCountResponse(

    @SerializedName("count")
    val count: Int,
    @SerializedName("hasNew")
    val hasNew: Boolean
)
