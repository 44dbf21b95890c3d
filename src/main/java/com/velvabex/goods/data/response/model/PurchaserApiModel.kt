/*
 * Pairs a purchaser's profile with the time of purchase, as decoded by Gson.
 */
package com.velvabex.goods.data.response.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PurchaserApiModel(
    @SerializedName("profile") val profile: PurchaserProfileApiModel?,
    @SerializedName("purchasedAt") val purchasedAt: Date?
)
