/*
 * Converts a DominimCashoutEntity into a DominimCashout by copying its six values across in the
 * constructor's order, with nothing computed or checked.
 */
package com.velvabex.exchange.mapper2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.domain.model.DominimCashout
import com.velvabex.exchange.data.entity.DominimCashoutEntity

class CashoutMapper : SimpleMapper<DominimCashoutEntity, DominimCashout>() {

    override fun map(from: DominimCashoutEntity): DominimCashout = from.run {
        DominimCashout(cost, userLimit, systemLimit,
                systemLimitNextAvailableAt, totalCompleted, approvedRequestsCount)
    }
}
