/*
 * Lottery settings whose fields all default to zero or an empty string.
 */
package com.velvabex.goods.entity

data class LotteryConfigEntity(
    val show: Int = 0,
    val each: Int = 0,
    val lastLotteryDate: String = "",
    val showDotAfterAppUpdate: Long = 0L,
    val showDotAfterNewLottery: Long = 0L
)
