/*
 * Converts a CashoutApiModel into a DominimCashoutEntity, copying the counts and limits and
 * passing systemLimitNextAvailableAt through DateFormatter.parseIsoToMillis to get the entity's
 * Long; CostEntityMapper calls it for the nested cashout.
 */
package com.velvabex.exchange.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.exchange.api.model.CashoutApiModel
import com.velvabex.exchange.data.entity.DominimCashoutEntity

class CashoutEntityMapper : SimpleMapper<CashoutApiModel, DominimCashoutEntity>() {

    override fun map(from: CashoutApiModel): DominimCashoutEntity {
        // Named arguments keep each value on its field whatever the order; note that userApproved
        // becomes approvedRequestsCount.
        return DominimCashoutEntity(
            cost = from.cost,
            systemLimit = from.systemLimit,
            userLimit = from.userLimit,
            systemLimitNextAvailableAt = DateFormatter.parseIsoToMillis(from.systemLimitNextAvailableAt),
            totalCompleted = from.totalCompleted,
            approvedRequestsCount = from.userApproved
        )
    }
}
