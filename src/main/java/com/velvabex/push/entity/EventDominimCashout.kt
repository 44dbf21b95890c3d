/*
 * Push payload for an order whose amount is stored in hundredths.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

class EventDominimCashout(@SerializedName("orderId") val orderId: String,
                          @SerializedName("amount") val amount: Int) : BaseEvent() {

    /**
     * Integer division drops the remainder, so an amount of 1999 gives 19.
     */
    val fiatAmount: Int
        get() = amount / FIAT_CURRENCY_ONE

    companion object {
        private const val FIAT_CURRENCY_ONE = 100
    }
}
