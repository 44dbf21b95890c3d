/*
 * Converts a DominimExchangeOrderApiModel into a DominimExchangeOrder by passing all eight fields
 * through unchanged, in the constructor's order, with no validation.
 */
package com.velvabex.exchange.mapper2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.api.model.DominimExchangeOrderApiModel
import com.velvabex.exchange.domain.model.DominimExchangeOrder

class DominimExchangeOrderMapper : SimpleMapper<DominimExchangeOrderApiModel, DominimExchangeOrder>() {

    override fun map(from: DominimExchangeOrderApiModel): DominimExchangeOrder = with(from) {
        DominimExchangeOrder(orderId, orderType, yearnimAmount, fiatAmount, hash, status, createdAt, updatedAt)
    }
}
