/*
 * Builds a DominimExchangeOrderDetails from a CashoutOrderApiModel by passing the model's fields
 * positionally into the constructor.
 */
package com.velvabex.exchange.mapper2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.api.model.CashoutOrderApiModel
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails

class ExchangeOrderMapper : SimpleMapper<CashoutOrderApiModel, DominimExchangeOrderDetails>() {

    override fun map(from: CashoutOrderApiModel): DominimExchangeOrderDetails = from.run {
        DominimExchangeOrderDetails(
                createdAt,
                updatedAt,
                orderId,
                status,
                fiatAmount,
                yearnimAmount,
                receiptId,
                hash ?: ""
        )
    }
}
