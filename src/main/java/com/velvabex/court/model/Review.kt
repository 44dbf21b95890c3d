/*
 * Gson model of a review fetched by id. It reuses ClaimContent and Sentence from claims and adds
 * claimsCount, penalty, reward, judgment and the precourt notification. Numeric fields read 0 and
 * object or string fields read null when absent.
 */
package com.velvabex.court.model

import com.google.gson.annotations.SerializedName

class Review {
    @SerializedName("category")
    var category: Array<String>? = null
    @SerializedName("claimsCount")
    var claimsCount: Int = 0
    @SerializedName("content")
    var content: ClaimContent? = null
    @SerializedName("createdAt")
    var createdAt: String? = null
    @SerializedName("closedAt")
    var closedAt: String? = null
    @SerializedName("notification")
    var notification: Notification2? = null
    @SerializedName("sentence")
    var sentence: Sentence? = null
    @SerializedName("penalty")
    var penalty: Int = 0
    @SerializedName("reviewId")
    var reviewId: String? = null
    @SerializedName("reward")
    var reward: Int = 0
    @SerializedName("judgment")
    var judgment: String? = null
    @SerializedName("state")
    var state: String? = null
}
