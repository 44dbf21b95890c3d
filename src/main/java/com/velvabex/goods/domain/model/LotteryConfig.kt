/*
 * Holds lottery display settings: show count and interval, last lottery date, and two dot-display
 * values.
 */
package com.velvabex.goods.domain.model

data class LotteryConfig(
        val showCount : Int = 0,
        val showInterval: Int = 0,
        val lastLotteryDate: String = "",
        val showDotAfterAppUpdate: Long = 0,
        val showDotAfterNewLottery: Long = 0
)
