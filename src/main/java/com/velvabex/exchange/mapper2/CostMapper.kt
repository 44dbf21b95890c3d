package com.velvabex.exchange.mapper2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.exchange.entity.CostEntity

class CostMapper(
    private val cashoutMapper: CashoutMapper
) : SimpleMapper<CostEntity, DominimCost>() {

    /**
     * A missing cashout stays null instead of failing. A present one is converted by the injected
     * CashoutMapper.
     */
    override fun map(from: CostEntity): DominimCost = from.run {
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
