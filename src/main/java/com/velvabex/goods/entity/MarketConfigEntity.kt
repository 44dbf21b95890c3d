/*
 * Market config record. Its id defaults to the constant "marketConfig".
 */
package com.velvabex.goods.entity

data class MarketConfigEntity(
    val accessStatus: Boolean,
    val marketStatement: MarketStatementEntity? = null,
    val lotteryConfig: LotteryConfigEntity? = null,
    val id: String = "marketConfig"
)
