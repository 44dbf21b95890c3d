/*
 * Gson model of one timeline event from the server, where the JSON keys "type" and "data" fill
 * eventType and eventData.
 */
package com.velvabex.timeline.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class TimelineEventApiModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("createdAt")
    var createdAt: Date,
    @SerializedName("type")
    var eventType: Int = 0,
    @SerializedName("data")
    var eventData: EventGeneralApiModel)
