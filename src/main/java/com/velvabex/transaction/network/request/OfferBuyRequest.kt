/*
 * Gson body for buyMarketOffer: a transaction string plus an ads token.
 */
package com.velvabex.transaction.network.request

import com.google.gson.annotations.SerializedName

class OfferBuyRequest(
        @SerializedName("tx") val tx: String,
        @SerializedName("adsToken") val adsToken: String
)
