/*
 * Gson body pairing a media account id with a free-text comment.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

data class MediaAccountReportApiModel(
        @SerializedName("mediaAccountId")
        val mediaAccountId: String,
        @SerializedName("comment")
        val comment: String
)
