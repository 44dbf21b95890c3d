/*
 * Gson body for getPostPaymentInfo; the property pubKey goes out as JSON key pubkey, and a null
 * moderationRule is dropped unless Gson serializes nulls.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName
import com.velvabex.feed.data.model.ScopeRequestBody

class PostPaymentInfoRequest(
        @SerializedName("contentType") val contentType: Int,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double,
        @SerializedName("moderationRule") val moderationRule: ScopeRequestBody?,
        @SerializedName("pubkey") val pubKey: String
)
