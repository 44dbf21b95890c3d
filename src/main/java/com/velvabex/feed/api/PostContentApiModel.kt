/*
 * Post content read by Gson. With no no-arg constructor, Gson builds it without running the
 * constructor, so missing ints read 0 and Kotlin's null checks are skipped.
 */
package com.velvabex.feed.api

import com.google.gson.annotations.SerializedName

class PostContentApiModel(
        @SerializedName("contentType") val contentType: Int,
        @SerializedName("text") val text: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int,
        @SerializedName("episodeContentType") private val episodeContentType: Int?
)
