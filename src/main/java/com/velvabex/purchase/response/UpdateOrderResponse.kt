/*
 * Response to an order update, holding a single order that may be null.
 */
package com.velvabex.purchase.response

import com.google.gson.annotations.SerializedName
import com.velvabex.purchase.api.model.PurchaseOrderApiModel

data class UpdateOrderResponse(
        @SerializedName(value = "order")
        var order: PurchaseOrderApiModel?
)
