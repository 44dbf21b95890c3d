/*
 * Turns a stored transfer entity into the domain DominimTransfer, wrapping both entity timestamps
 * in java.util.Date and keeping a null updatedAt as null.
 */
package com.velvabex.transaction.defaults

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.data.entity.DominimTransferEntity
import com.velvabex.transaction.domain.model.DominimTransfer
import java.util.Date

class ExchangeToTransactionMapper : SimpleMapper<DominimTransferEntity, DominimTransfer>() {

    override fun map(from: DominimTransferEntity): DominimTransfer = DominimTransfer(
            from.orderId,
            from.recipientId,
            from.dominimAmount,
            from.taxAmount,
            Date(from.createdAt),
            from.updatedAt?.let { Date(it) }
    )
}
