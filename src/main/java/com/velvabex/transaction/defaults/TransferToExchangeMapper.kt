package com.velvabex.transaction.defaults

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.exchange.data.entity.DominimTransferEntity
import com.velvabex.transaction.api.model.DominimTransferApiModel

/**
 * Fields are positional. orderId and recipientId are both Strings, and the two amounts are both
 * Longs, so reordering DominimTransferEntity's constructor would swap them silently.
 */
class TransferToExchangeMapper : SimpleMapper<DominimTransferApiModel, DominimTransferEntity>() {

    override fun map(from: DominimTransferApiModel): DominimTransferEntity = DominimTransferEntity(
            from.orderId,
            from.recipientId,
            from.dominimAmount,
            from.taxAmount,
            DateFormatter.parseIsoToMillis(from.createdAt),
            from.updatedAt?.let { DateFormatter.parseIsoToMillis(it) }
    )
}
