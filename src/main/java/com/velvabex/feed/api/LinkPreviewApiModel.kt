/*
 * Link preview fields read by Gson: keys missing from the JSON stay empty strings, while explicit
 * JSON nulls arrive as null.
 */
package com.velvabex.feed.api

import com.google.gson.annotations.SerializedName

class LinkPreviewApiModel(
        @SerializedName("url") val url: String? = "",
        @SerializedName("imageUrl") val imageUrl: String? = "",
        @SerializedName("siteName") val siteName: String? = "",
        @SerializedName("title") val title: String? = "",
        @SerializedName("type") val type: String? = ""
)
