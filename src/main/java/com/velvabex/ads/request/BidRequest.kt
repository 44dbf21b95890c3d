/*
 * Request body for an ad bid, serialized by Gson under the annotated keys. It carries device,
 * location, inventory type, profile and screen data, plus the provider and OS fields declared in
 * the body.
 */
package com.velvabex.ads.request

import com.google.gson.annotations.SerializedName

class BidRequest(
        @SerializedName("deviceContainerId")
        val deviceContainerId: String?,
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lon")
        val lon: Double,
        @SerializedName("inventoryType")
        val inventoryType: String,
        @SerializedName("profileBirthdate")
        val profileBirthdate: Int,
        @SerializedName("profileBalance")
        val profileBalance: Long,
        @SerializedName("userLevel")
        val userLevel: Int,
        @SerializedName("genderCode")
        val genderCode: Int,
        @SerializedName("deviceLanguage")
        val deviceLanguage: String,
        @SerializedName("width")
        val width: Int,
        @SerializedName("height")
        val height: Int,
        @SerializedName("originalUserAgent")
        val originalUserAgent: String
) {
    /**
     * This is not a constructor parameter, so it stays null unless it is assigned after
     * construction.
     */
    @SerializedName("provider")
    var provider: String? = null
    /**
     * Serialized as "android" in every request built from this class.
     */
    @SerializedName("osType")
    val osType = "android"
}
