/*
 * Flattens one dominim exchange order's details into a cashout order list item, passing the fields
 * by position.
 */
package com.velvabex.currency.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.currency.presentation.view.model.CashoutOrderItemViewModel
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails

/**
 * Mapper for converting [DominimExchangeOrderDetails] domain models into [CashoutOrderItemViewModel]
 *
 * @see SimpleMapper
 */
class DominimCostMapper : SimpleMapper<DominimExchangeOrderDetails, CashoutOrderItemViewModel>() {

    /**
     * The arguments follow the view model's constructor order, and updatedAt is reduced to its
     * time value rather than passed whole.
     */
    override fun map(from: DominimExchangeOrderDetails): CashoutOrderItemViewModel =
            CashoutOrderItemViewModel(from.orderId, from.orderType, from.status, from.receiptId, from.updatedAt.time)

}
