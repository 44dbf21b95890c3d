/*
 * Push payload for a refunded purchase, carrying purchase, offer and merchant ids, an offer
 * preview URL, a merchant name, a display name and avatar URL, and a free-text reason, all
 * nullable.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

/**
 * amount and offerVersion are non-null integers, and offerVersion takes the JSON key edition, as
 * the edition field of EventLottery does.
 */
class EventPurchaseRefundReceived(@SerializedName("purchaseId") val purchaseId: String?,
                                  @SerializedName("offerId") val offerId: String?,
                                  @SerializedName("offerPreviewUrl") val offerPreviewUrl: String?,
                                  @SerializedName("merchantId") val merchantId: String?,
                                  @SerializedName("merchantName") val merchantName: String?,
                                  @SerializedName("displayName") val displayName: String?,
                                  @SerializedName("avatarUrl") val avatarUrl: String?,
                                  @SerializedName("amount") val amount: Int,
                                  @SerializedName("reason") val reason: String?,
                                  @SerializedName("edition") val offerVersion: Int) : BaseEvent()
