/*
 * Converts a locked payment into its view model. The lock id, wallet id and stage are copied as
 * they are, and the nested payment goes through the injected PaymentMapper.
 */
package com.velvabex.qrscanner.presentation.mapper

import com.velvabex.base.converter.ModelConverter
import com.velvabex.qrscaner.model2.LockedPayment
import com.velvabex.qrscanner.presentation.model.LockedPaymentViewModel

class LockedPaymentMapper(private val paymentViewModelMapper: PaymentMapper) :
        ModelConverter<LockedPayment, LockedPaymentViewModel>() {

    override fun map(from: LockedPayment): LockedPaymentViewModel {
        return LockedPaymentViewModel(
                from.lockId,
                from.applicationWalletId,
                paymentViewModelMapper.map(from.payment),
                from.stage
        )
    }
}
