package com.velvabex.exchange.mapper2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.api.model.ExchangeOrderApiModel
import com.velvabex.exchange.domain.model.DominimExchangeOrder

class DominimExchangeOrderMapper : SimpleMapper<ExchangeOrderApiModel, DominimExchangeOrder>() {

    /**
     * Copies fields by position. The timestamps stay strings here, while DominimOrderMapper turns
     * its timestamps into Date values.
     */
    override fun map(from: ExchangeOrderApiModel): DominimExchangeOrder = with(from) {
        DominimExchangeOrder(orderId, orderType, yearnimAmount, fiatAmount, hash, status, createdAt, updatedAt)
    }
}
