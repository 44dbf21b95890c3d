/*
 * Copies every PaymentEntity field into a Payment without transforming any value.
 */
package com.velvabex.qrscaner.di

import com.velvabex.base.converter.ModelConverter
import com.velvabex.qrscaner.model.PaymentEntity
import com.velvabex.qrscaner.model2.Payment

class PaymentEntityMapper : ModelConverter<PaymentEntity, Payment>() {

    /**
     * Arguments are positional, so their order must match Payment's constructor parameters.
     */
    override fun map(from: PaymentEntity) = Payment(
            from.appName,
            from.comment,
            from.createdAt,
            from.failUrl,
            from.successUrl,
            from.nims,
            from.type,
            from.partnerTxId
    )

}
