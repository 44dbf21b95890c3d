/*
 * One page of orders from a Gson response; hasMore flags further pages, while cursor and orders
 * may be null.
 */
package com.velvabex.purchase.response

import com.google.gson.annotations.SerializedName
import com.velvabex.purchase.api.model.PurchaseOrderApiModel

data class GetOrdersResponse(
        @SerializedName(value = "cursor")
        var cursor: String?,
        @SerializedName(value = "hasMore")
        var hasMore: Boolean,
        @SerializedName(value = "orders")
        var orders: List<PurchaseOrderApiModel>?
)
