/*
 * Gson-deserialized catalog entry from the products endpoint. PurchaseRepositoryImpl keeps only
 * entries whose storeId matches its store constant, and the mappers take the quantity from here.
 */
package com.velvabex.purchase.api.model

import com.google.gson.annotations.SerializedName

data class PurchaseProductApiModel(
        @SerializedName("storeId")
        var storeId: Int,
        @SerializedName("productId")
        var productId: String?,
        @SerializedName("productType")
        var type: Int,
        @SerializedName("quantity")
        var quantity: Int
) {
    /**
     * Compares all four properties; productId may be null on both sides and still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseProductApiModel) return false

        if (storeId != other.storeId) return false
        if (productId != other.productId) return false
        if (type != other.type) return false
        if (quantity != other.quantity) return false

        return true
    }

    /**
     * Folds storeId, productId (0 when null), type and quantity with factor 31, the same fields
     * equals uses.
     */
    override fun hashCode(): Int {
        var result = storeId
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + quantity
        return result
    }

    override fun toString(): String {
        return "PurchaseProductApiModel(storeId=$storeId, productId=$productId, type=$type, quantity=$quantity)"
    }
}
