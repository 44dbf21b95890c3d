/*
 * Gson response wrapper with a single order under the "order" key. The order is nullable and
 * defaults to null.
 */
package com.velvabex.exchange.api.order

import com.google.gson.annotations.SerializedName
import com.velvabex.exchange.api.model.DominimExchangeOrderApiModel

data class DominimExchangeOrderResponse(
        @SerializedName("order")
        val order: DominimExchangeOrderApiModel? = null
)
