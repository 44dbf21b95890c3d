/*
 * Converts a DominimCostApiModel into a DominimCostEntity value for value, and hands a present
 * cashout to the injected CashoutEntityMapper.
 */
package com.velvabex.exchange.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.api.model.DominimCostApiModel
import com.velvabex.exchange.data.entity.DominimCostEntity

class CostEntityMapper(private val dominimCashoutEntityMapper: CashoutEntityMapper) :
    SimpleMapper<DominimCostApiModel, DominimCostEntity>() {

    override fun map(from: DominimCostApiModel): DominimCostEntity {
        // Arguments are positional, so their order must follow the constructor's; the adjacent
        // leasing Ints would still compile if swapped. A null cashout stays null and never reaches
        // the cashout mapper.
        return DominimCostEntity(
            from.costAmount,
            from.taxAmount,
            from.buyAccount,
            from.taxAccount,
            from.fiatAmount,
            from.transferTaxAmount,
            from.progressiveTaxes,
            from.leasingNow,
            from.leasingLimit,
            from.leasingParts,
            from.leasingTotalCost,
            if (from.cashout != null) dominimCashoutEntityMapper.map(from.cashout) else null
        )
    }
}
