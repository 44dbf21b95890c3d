/*
 * Holds one purchase decoded by Gson: the full purchased offer as a nested OfferApiModel, plus the
 * purchase's own edition, cost, verification code and lifecycle dates.
 */
package com.velvabex.goods.data.response.model

import com.google.gson.annotations.SerializedName
import com.velvabex.base.data.serializer.PurchaseStatus
import java.util.Date

/**
 * Unlike OfferApiModel, status is typed as PurchaseStatus rather than Int, so Gson must map the
 * JSON value onto that type while parsing.
 */
data class PurchaseApiModel(
        @SerializedName("purchaseId") val purchaseId: String?,
        @SerializedName("offer") val offer: OfferApiModel?,
        @SerializedName("edition") val edition: Int,
        @SerializedName("cost") val cost: Int,
        @SerializedName("verificationCode") val verificationCode: String?,
        @SerializedName("purchaseInfo") val purchaseInfo: String?,
        @SerializedName("status") val status: PurchaseStatus?,
        @SerializedName("expireAt") val expireAt: Date?,
        @SerializedName("createdAt") val createdAt: Date?,
        @SerializedName("updatedAt") val updatedAt: Date?
)
