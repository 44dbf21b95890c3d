/*
 * Gson model of show participants: a count and an array of participant profiles.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName

class ParticipantsApiModel {

    @SerializedName("count")
    val count: Int = 0

    @SerializedName("profiles")
    val profiles: Array<ParticipantApiModel>? = null
}
