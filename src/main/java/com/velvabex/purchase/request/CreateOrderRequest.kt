/*
 * Request body creating an order for a product; storeId defaults to 2 when omitted.
 */
package com.velvabex.purchase.request

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
        @SerializedName(value = "productId")
        val productId: String,
        @SerializedName(value = "storeId")
        val storeId: Int = 2
)
