/*
 * Gson fills this bidder entity from JSON by the SerializedName keys; each text field may be null,
 * while price is a non-null Int.
 */
package com.velvabex.ads.model

import com.google.gson.annotations.SerializedName

data class AdsBidderEntity(
        @SerializedName("token") val token: String?,
        @SerializedName("downloadUrl") val downloadUrl: String?,
        @SerializedName("headline") val headline: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("callToAction") val callToAction: String?,
        @SerializedName("actionUrl") val actionUrl: String?,
        @SerializedName("price") val price: Int
)
