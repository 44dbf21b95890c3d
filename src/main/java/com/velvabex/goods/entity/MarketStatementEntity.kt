/*
 * Ingress paid flag and cost, defaulting to false and 0.
 */
package com.velvabex.goods.entity

data class MarketStatementEntity(
    val ingressPaid: Boolean = false,
    val ingressCost: Int = 0
)
