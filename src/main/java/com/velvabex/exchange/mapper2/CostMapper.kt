/*
 * Converts a DominimCostEntity into a DominimCost, copying each scalar and list field as it is and
 * handing the nested cashout to the injected CashoutMapper.
 */
package com.velvabex.exchange.mapper2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.data.entity.DominimCostEntity

class CostMapper(
    private val cashoutMapper: CashoutMapper
) : SimpleMapper<DominimCostEntity, DominimCost>() {

    override fun map(from: DominimCostEntity): DominimCost = from.run {
        DominimCost(costAmount,
            taxAmount,
            buyAccount,
            taxAccount,
            fiatAmount,
            transferTaxAmount,
            progressiveTaxes,
            leasingNow,
            leasingLimit,
            leasingParts,
            leasingTotalCost,
            cashout?.let { cashoutMapper.map(it) }
        )
    }
}
