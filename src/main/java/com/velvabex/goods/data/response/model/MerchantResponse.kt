/*
 * Merchant profile as received: nullable text fields, coordinates, created and updated dates and a
 * verified flag. equals and hashCode cover all thirteen properties one by one, so two instances
 * with identical content compare equal and hash alike, as a data class would.
 */
package com.velvabex.goods.data.response.model

import com.google.gson.annotations.SerializedName
import java.util.Date

class MerchantResponse {
    @SerializedName("merchantId")
    var merchantId: String? = null

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("avatarUrl")
    var avatarUrl: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("contactInfo")
    var contactInfo: String? = null

    @SerializedName("webSite")
    var webSite: String? = null

    /**
     * Coordinates default to 0.0 when lat or lon is absent, so a missing location reads as the
     * point 0,0.
     */
    @SerializedName("lat")
    var latitude: Double = 0.toDouble()

    @SerializedName("lon")
    var longitude: Double = 0.toDouble()

    /**
     * In equals these dates compare by their millisecond instant.
     */
    @SerializedName("createdAt")
    var createdAt: Date? = null

    @SerializedName("updatedAt")
    var updatedAt: Date? = null

    /**
     * The JSON key isVerified maps to verified.
     */
    @SerializedName("isVerified")
    var verified: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantResponse) return false

        if (merchantId != other.merchantId) return false
        if (displayName != other.displayName) return false
        if (avatarUrl != other.avatarUrl) return false
        if (description != other.description) return false
        if (phone != other.phone) return false
        if (address != other.address) return false
        if (contactInfo != other.contactInfo) return false
        if (webSite != other.webSite) return false
        // compareTo instead of != treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // keeps equals consistent with the bit-based hash below.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (verified != other.verified) return false

        return true
    }

    override fun hashCode(): Int {
        // A null string contributes 0 at its step of the 31-multiplier fold.
        var result = merchantId?.hashCode() ?: 0
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (contactInfo?.hashCode() ?: 0)
        result = 31 * result + (webSite?.hashCode() ?: 0)
        // Each Double is hashed from its raw bits with the high 32 XORed into the low 32; 0.0 has
        // all-zero bits and contributes 0, while -0.0 contributes Integer.MIN_VALUE.
        var temp = java.lang.Double.doubleToLongBits(latitude)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        temp = java.lang.Double.doubleToLongBits(longitude)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        // verified contributes 1 or 0 as the final step.
        result = 31 * result + (if (verified) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "MerchantApiModel(merchantId=$merchantId, displayName=$displayName, avatarUrl=$avatarUrl, description=$description, phone=$phone, address=$address, contactInfo=$contactInfo, webSite=$webSite, lat=$latitude, lon=$longitude, createdAt=$createdAt, updatedAt=$updatedAt, isVerified=$verified)"
    }
}
