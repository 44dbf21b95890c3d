/*
 * Converts a LockedPaymentEntity into a LockedPayment, delegating the nested payment to
 * PaymentEntityMapper.
 */
package com.velvabex.qrscaner.di

import com.velvabex.base.converter.ModelConverter
import com.velvabex.qrscaner.model.LockedPaymentEntity
import com.velvabex.qrscaner.model2.LockedPayment

class LockedPaymentMapper constructor(private val paymentMapper: PaymentEntityMapper) : ModelConverter<LockedPaymentEntity, LockedPayment>() {

    /**
     * A null lockId, applicationWalletId or stage throws NullPointerException here.
     */
    override fun map(from: LockedPaymentEntity) = LockedPayment(
            from.lockId!!,
            from.applicationWalletId!!,
            paymentMapper.map(from.paymentEntity),
            from.stage!!
    )

}
