/*
 * Gson response listing products; products may be null, which differs from an empty list.
 */
package com.velvabex.purchase.response

import com.google.gson.annotations.SerializedName
import com.velvabex.purchase.api.model.PurchaseProductApiModel

data class GetProductsResponse(
        @SerializedName(value = "products")
        var products: List<PurchaseProductApiModel>?
)
