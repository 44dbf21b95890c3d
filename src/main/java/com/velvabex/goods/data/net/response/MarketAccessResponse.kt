/*
 * Gson response that tells whether the market entry fee is paid, its cost and an optional lottery
 * config. The all-default value, unpaid with cost zero and no config, is shared as Unavailable.
 */
package com.velvabex.goods.data.net.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.LotteryContainerResponse

@Keep
class MarketAccessResponse(
        @SerializedName("ingressPaid") val ingressPaid: Boolean = false,
        @SerializedName("ingressCost") val ingressCost: Int = 0,
        @SerializedName("config") val config: LotteryContainerResponse? = null
) {

    companion object {
        val Unavailable = MarketAccessResponse()
    }

}
