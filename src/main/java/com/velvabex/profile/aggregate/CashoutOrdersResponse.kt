/*
 * Gson-deserialized cashout orders plus a cursor; each field stays null when its JSON key is
 * missing.
 */
package com.velvabex.profile.aggregate

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.CashoutOrderProfileApiModel

class CashoutOrdersResponse {

    @SerializedName("orders")
    val orders: List<CashoutOrderProfileApiModel>? = null

    @SerializedName("cursor")
    val cursor: String? = null
}
