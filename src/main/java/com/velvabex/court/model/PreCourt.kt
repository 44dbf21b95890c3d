/*
 * Gson model of a review's precourt notification. State and timestamps stay raw strings, and the
 * response flag and the penalty and reward amounts fall back to false and 0 when the JSON omits
 * them.
 */
package com.velvabex.court.model

import com.google.gson.annotations.SerializedName

class PreCourt {
    @SerializedName("state")
    var state: String? = null
    @SerializedName("sentAt")
    var sentAt: String? = null
    @SerializedName("waitUntil")
    var waitUntil: String? = null
    @SerializedName("respondedAt")
    var respondedAt: String? = null
    @SerializedName("response")
    var response: Boolean = false
    @SerializedName("acceptedPenalty")
    var acceptedPenalty: Int = 0
    @SerializedName("rejectedPenalty")
    var rejectedPenalty: Int = 0
    @SerializedName("rejectedReward")
    var rejectedReward: Int = 0
}
