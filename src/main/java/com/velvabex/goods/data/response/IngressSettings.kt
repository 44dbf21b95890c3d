/*
 * Ingress payment flag, cost and an optional lottery config; every constructor parameter has a
 * default, so an instance can be built with no arguments.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.data.response.model.LotteryContainerResponse

class IngressSettings(
    @SerializedName("ingressPaid")
    val ingressPaid: Boolean = false,
    @SerializedName("ingressCost")
    val ingressCost: Int = 0,
    @SerializedName("config")
    val config: LotteryContainerResponse? = null
) {
    /**
     * Shared all-defaults instance: not paid, cost 0 and no config.
     */
    companion object IngressSettingsDefaults {
        val defaultSettings: IngressSettings = IngressSettings()
    }
}
