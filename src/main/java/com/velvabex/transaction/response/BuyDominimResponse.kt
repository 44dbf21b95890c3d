/*
 * Gson model for a buy reply; order is null if the JSON omits it.
 */
package com.velvabex.transaction.response

import com.google.gson.annotations.SerializedName
import com.velvabex.exchange.api.model.DominimOrderApiModel

data class BuyDominimResponse(
		@SerializedName("order") val order: DominimOrderApiModel?
)
