/*
 * Response for order creation; order is nullable, so callers must handle a missing order.
 */
package com.velvabex.purchase.response

import com.google.gson.annotations.SerializedName
import com.velvabex.purchase.api.model.PurchaseOrderApiModel

data class CreateOrderResponse(
        @SerializedName(value = "order")
        var order: PurchaseOrderApiModel?
)
