/*
 * Lottery settings: the show and each keys become showCount and eachCount, lastLotteryDate is kept
 * as an unparsed string, and the two showDot keys become Long values.
 */
package com.velvabex.goods.data.response.model

import com.google.gson.annotations.SerializedName

class LotterySettingsResponse(
    @SerializedName("show") val showCount: Int = 0,
    @SerializedName("each") val eachCount: Int = 0,
    @SerializedName("lastLotteryDate") val lastLotteryDate: String = "",
    @SerializedName("showDotAfterAppUpdate") val appUpdateDotTime: Long = 0L,
    @SerializedName("showDotAfterNewLottery") val newLotteryDotTime: Long = 0L
)
