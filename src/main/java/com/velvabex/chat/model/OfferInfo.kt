/*
 * Serializable Gson model of an offer attached to a message preview, carrying its own id and its
 * merchant's id plus display data.
 */
package com.velvabex.chat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OfferInfo(
        @SerializedName("offerId")
        val offerId: String,
        @SerializedName("merchantId")
        val merchantId: String,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("avatarUrl")
        val avatarUrl: String
) : Serializable
