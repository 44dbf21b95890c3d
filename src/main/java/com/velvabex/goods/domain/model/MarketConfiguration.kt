/*
 * Groups market availability, the ingress payment statement and optional lottery settings into one
 * value.
 */
package com.velvabex.goods.domain.model

data class MarketConfiguration(val marketAvailable: Boolean,
                               val statement: MarketStatement,
                               val lottery: LotteryConfig?)
