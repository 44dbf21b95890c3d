package com.velvabex.transaction.defaults

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.exchange.data.entity.TransferEntity
import com.velvabex.transaction.api.model.DominimTransferApiModel

/**
 * Fields are positional. orderId and recipientId are both Strings, and the two amounts are both
 * Longs, so reordering TransferEntity's constructor would swap them silently.
 */
class TransferToExchangeMapper : SimpleMapper<DominimTransferApiModel, TransferEntity>() {

    override fun map(from: DominimTransferApiModel): TransferEntity = TransferEntity(
            from.orderId,
            from.recipientId,
            from.dominimAmount,
            from.taxAmount,
            DateFormatter.parseIsoToMillis(from.createdAt),
            from.updatedAt?.let { DateFormatter.parseIsoToMillis(it) }
    )
}
