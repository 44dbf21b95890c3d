package com.velvabex.transaction.defaults

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.data.entity.TransferEntity
import com.velvabex.transaction.domain.model.DominimTransfer
import java.util.Date

/**
 * Turns the stored epoch millis back into Date. It reuses the same positional order as
 * TransferToExchangeMapper.
 */
class ExchangeToTransactionMapper : SimpleMapper<TransferEntity, DominimTransfer>() {

    override fun map(from: TransferEntity): DominimTransfer = DominimTransfer(
            from.orderId,
            from.recipientId,
            from.dominimAmount,
            from.taxAmount,
            Date(from.createdAt),
            from.updatedAt?.let { Date(it) }
    )
}
