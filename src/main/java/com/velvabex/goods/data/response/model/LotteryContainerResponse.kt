/*
 * Wraps the lottery settings object found under the lottery key.
 */
package com.velvabex.goods.data.response.model

import com.google.gson.annotations.SerializedName

class LotteryContainerResponse {
    @SerializedName("lottery")
    var lottery: LotterySettingsResponse? = null
}
