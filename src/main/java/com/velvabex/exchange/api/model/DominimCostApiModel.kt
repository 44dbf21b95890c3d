/*
 * Gson model for the reply of ExchangeApi.fetchCost, bundling prices, taxes, account ids, leasing
 * figures and an optional cashout block.
 */
package com.velvabex.exchange.api.model

import com.google.gson.annotations.SerializedName

/**
 * Money amounts are Long while leasing figures are Int. The JSON keys floatingTaxAmounts and
 * leasedNow map to progressiveTaxes and leasingNow, so search by key when matching server fields.
 * cashout is nullable because it may be absent.
 */
data class DominimCostApiModel internal constructor(
        @SerializedName("costAmount")
        val costAmount: Long,
        @SerializedName("taxAmount")
        val taxAmount: Long,
        @SerializedName("buyAccount")
        val buyAccount: String,
        @SerializedName("taxAccount")
        val taxAccount: String,
        @SerializedName("fiatAmount")
        val fiatAmount: Long,
        @SerializedName("transferTaxAmount")
        val transferTaxAmount: Long,
        @SerializedName("floatingTaxAmounts")
        val progressiveTaxes: ArrayList<Long>,
        @SerializedName("leasedNow")
        val leasingNow: Int,
        @SerializedName("leasingLimit")
        val leasingLimit: Int,
        @SerializedName("leasingParts")
        val leasingParts: Int,
        @SerializedName("leasingTotalCost")
        val leasingTotalCost: Int,
        @SerializedName("cashout")
        val cashout: CashoutApiModel?
)
