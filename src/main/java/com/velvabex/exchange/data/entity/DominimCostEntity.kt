/*
 * Holds the cost, tax, account and leasing values that CostEntityMapper fills, with cashout left
 * null whenever the API model has none.
 */
package com.velvabex.exchange.data.entity

data class DominimCostEntity(
    val costAmount: Long,
    val taxAmount: Long,
    val buyAccount: String,
    val taxAccount: String,
    val fiatAmount: Long,
    val transferTaxAmount: Long,
    val progressiveTaxes: ArrayList<Long>,
    val leasingNow: Int,
    val leasingLimit: Int,
    val leasingParts: Int,
    val leasingTotalCost: Int,
    val cashout: DominimCashoutEntity?
)
