/*
 * Push payload for a purchased offer edition, with purchase and offer ids, display name, preview
 * URL and an expiry held as java.util.Date; every field is declared non-null.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class EventLottery(@SerializedName("purchaseId") val purchaseId: String,
                   @SerializedName("offerId") val offerId: String,
                   @SerializedName("edition") val edition: Int,
                   @SerializedName("displayName") val displayName: String,
                   @SerializedName("expireAt") val expireAt: Date,
                   @SerializedName("previewUrl") val previewUrl: String) : BaseEvent()
