package com.velvabex.exchange.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills orders without Kotlin's null check: a missing key yields null, not an empty list.
 */
data class GetDominimOrdersApiModel internal constructor(
        @SerializedName("orders")
        val orders: List<DominimOrderApiModel>,

        @SerializedName("hasMore")
        val hasMore: Boolean,

        @SerializedName("cursor")
        val cursor: String?
)
