/*
 * Describes one uploaded episode as the JSON body of createEpisode. Gson writes the private fields
 * under their SerializedName keys.
 */
package com.velvabex.feed.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so all seven keys are always written.
 */
data class EpisodeUploadRequest(
        @SerializedName("description") private val description: String,
        @SerializedName("id") private val id: String,
        @SerializedName("thumbnailUrl") private val thumbnailUrl: String,
        @SerializedName("url") private val url: String,
        @SerializedName("height") private val height: Int,
        @SerializedName("width") private val width: Int,
        @SerializedName("contentType") private val contentType: Int
)
