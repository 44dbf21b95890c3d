/*
 * JSON body for post and episode reports, carrying categories, a comment and the values object.
 * The Kotlin property courtValues is written under the key values.
 */
package com.velvabex.court.network.request

import com.google.gson.annotations.SerializedName
import com.velvabex.court.model.CourtValuesApiModel

class ClaimRequest(
        @SerializedName("category")
        val category: Array<String>,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("values")
        var courtValues: CourtValuesApiModel
)
