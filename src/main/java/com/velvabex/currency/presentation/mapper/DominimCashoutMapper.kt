/*
 * Turns a dominim cashout domain object into the view model that the cashout presenter reads its
 * price and limits from.
 */
package com.velvabex.currency.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.currency.presentation.view.model.DominimCashoutViewModel
import com.velvabex.exchange.domain.model.DominimCashout

/**
 * Mapper for converting [DominimCashout] domain models into [DominimCashoutViewModel]
 *
 * @see SimpleMapper
 */
class DominimCashoutMapper : SimpleMapper<DominimCashout, DominimCashoutViewModel>() {

    /**
     * All fields but cost are copied unchanged. Cost is divided by 100, so 500 becomes 5, and
     * callers multiply this reduced value by a count.
     */
    override fun map(from: DominimCashout): DominimCashoutViewModel =
            DominimCashoutViewModel(
                    cost = from.cost / 100,
                    userLimit = from.userLimit,
                    systemLimit = from.systemLimit,
                    systemLimitNextAvailableAt = from.systemLimitNextAvailableAt,
                    totalCompleted = from.totalCompleted,
                    approvedRequestsCount = from.approvedRequestsCount
            )
}
