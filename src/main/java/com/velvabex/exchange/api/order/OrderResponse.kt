/*
 * Gson wrapper for one cashout order. Reading order before Gson has set it throws
 * UninitializedPropertyAccessException.
 */
package com.velvabex.exchange.api.order

import com.google.gson.annotations.SerializedName
import com.velvabex.exchange.api.model.CashoutOrderApiModel

class OrderResponse {

    @SerializedName("order")
    lateinit var order: CashoutOrderApiModel

}
