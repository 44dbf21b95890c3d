/*
 * Holds one offer as Gson decodes it from a JSON response, with each property bound to the JSON
 * key in its SerializedName annotation, so Kotlin names can change without changing the wire
 * format. PurchaseApiModel nests this class, and it in turn nests the merchant and lottery
 * response objects, so one parse fills the whole tree.
 */
package com.velvabex.goods.data.response.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Offer, claim and discount kinds and the status arrive as raw Int codes. The Date fields depend
 * on the Gson instance being able to parse the server's date format, and any nullable property
 * stays null when its key is missing from the JSON.
 */
data class OfferApiModel(
        @SerializedName("offerId") val offerId: String?,
        @SerializedName("edition") val edition: Int,
        @SerializedName("offerType") val offerType: Int,
        @SerializedName("claimType") val claimType: Int,
        @SerializedName("discountType") val discountType: Int,
        @SerializedName("displayName") val displayName: String?,
        @SerializedName("avatarUrl") val avatarUrl: String?,
        @SerializedName("annotation") val annotation: String?,
        @SerializedName("photos") val photos: List<String>?,
        @SerializedName("description") val description: String?,
        @SerializedName("deliveryInfo") val deliveryInfo: String?,
        @SerializedName("price") val price: Int,
        @SerializedName("totalCount") val totalCount: Int,
        @SerializedName("availableCount") val availableCount: Int,
        @SerializedName("supplyLimit") val supplyLimit: Boolean,
        @SerializedName("supplyAmount") val supplyAmount: Int,
        @SerializedName("supplyPeriod") val supplyPeriod: Long,
        @SerializedName("suppliedCount") val suppliedCount: Int,
        @SerializedName("nextSupplyAfter") val nextSupplyAfter: Long,
        @SerializedName("expireAt") val expireAt: Date?,
        @SerializedName("createdAt") val createdAt: Date?,
        @SerializedName("updatedAt") val updatedAt: Date?,
        @SerializedName("startedAt") val startedAt: Date?,
        @SerializedName("purchaseExpirePeriod") val purchaseExpirePeriod: Int,
        @SerializedName("comments") val comments: Int,
        @SerializedName("views") val views: Int,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double,
        @SerializedName("status") val status: Int,
        @SerializedName("activeEdition") val activeEdition: Int,
        @SerializedName("merchant") val merchant: MerchantResponse?,
        @SerializedName("lottery") val lottery: LotteryDrawResponse?
)
