/*
 * Gson-deserialized order record from the purchase API. The SerializedName keys keep the JSON
 * names, such as orderId, orderType and yearnimAmount, separate from the Kotlin property names, so
 * renaming a property leaves the wire format alone. The string fields are nullable, and
 * PurchaseOrderMapper turns their nulls into empty strings.
 */
package com.velvabex.purchase.api.model

import com.google.gson.annotations.SerializedName

data class PurchaseOrderApiModel(
        @SerializedName("orderId")
        var id: String?,
        @SerializedName("orderType")
        var type: Int,
        @SerializedName("productId")
        var productId: String?,
        @SerializedName("subscriptionId")
        var subscriptionId: String?,
        @SerializedName("yearnimAmount")
        var dominimCount: Int,
        @SerializedName("status")
        var status: Int) {

    /**
     * Equal only when all six properties match; strings compare by value, and two nulls count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseOrderApiModel) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (productId != other.productId) return false
        if (subscriptionId != other.subscriptionId) return false
        if (dominimCount != other.dominimCount) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Consistent with equals: a null string adds 0, and each field is folded in with factor 31.
     * For example, null strings, type 1 and zero counts give 923521.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + type
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (subscriptionId?.hashCode() ?: 0)
        result = 31 * result + dominimCount
        result = 31 * result + status
        return result
    }

    override fun toString(): String {
        return "PurchaseOrderApiModel(id=$id, type=$type, productId=$productId, subscriptionId=$subscriptionId, dominimCount=$dominimCount, status=$status)"
    }
}
