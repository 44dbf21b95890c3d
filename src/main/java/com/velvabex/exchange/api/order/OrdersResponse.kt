/*
 * Gson response for one page of cashout orders, with the next-page cursor and a support user id.
 * All three fields are lateinit, so reading a field whose key was absent throws.
 */
package com.velvabex.exchange.api.order

import com.google.gson.annotations.SerializedName
import com.velvabex.exchange.api.model.CashoutOrderApiModel

class OrdersResponse {

    @SerializedName("orders")
    lateinit var orders: List<CashoutOrderApiModel>

    @SerializedName("cursor")
    lateinit var cursor: String

    @SerializedName("supportUserId")
    lateinit var supportUserId: String
}
