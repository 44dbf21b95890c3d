/*
 * Gson model of a claim fetched by id. Its identifiers, state, comment and timestamps stay raw
 * strings. It shares values, content and sentence with the request and review models, and any key
 * missing from the JSON is left null.
 */
package com.velvabex.court.model

import com.google.gson.annotations.SerializedName

class Claim {
    @SerializedName("claimId")
    var claimId: String? = null

    @SerializedName("reviewId")
    var reviewId: String? = null

    @SerializedName("state")
    var state: String? = null

    /**
     * Uses the same score, reward and penalty shape that is sent in ClaimRequest and returned by
     * the report_values endpoints.
     */
    @SerializedName("values")
    var values: CourtValuesApiModel? = null

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("category")
    var category: Array<String>? = null

    @SerializedName("content")
    var content: ClaimContent? = null

    @SerializedName("sentence")
    var sentence: Sentence? = null

    @SerializedName("createdAt")
    var createdAt: String? = null

    @SerializedName("closedAt")
    var closedAt: String? = null
}
