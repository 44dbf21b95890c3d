/*
 * Copies each Payment field one to one into a PaymentViewModel with no conversion; the arguments
 * are positional, so their order must match the PaymentViewModel constructor.
 */
package com.velvabex.qrscanner.presentation.mapper

import com.velvabex.base.converter.ModelConverter
import com.velvabex.qrscaner.model2.Payment
import com.velvabex.qrscanner.presentation.model.PaymentViewModel

class PaymentMapper : ModelConverter<Payment, PaymentViewModel>() {

    override fun map(from: Payment): PaymentViewModel {
        return PaymentViewModel(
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
}
