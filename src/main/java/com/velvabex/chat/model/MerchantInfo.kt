/*
 * Serializable Gson model of a merchant attached to a message preview, with non-null id, display
 * name and avatar link.
 */
package com.velvabex.chat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MerchantInfo(
        @SerializedName("merchantId")
        val merchantId: String,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("avatarUrl")
        val avatarUrl: String
) : Serializable
