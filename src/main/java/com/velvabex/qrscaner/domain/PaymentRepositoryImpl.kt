/*
 * Implements QrRepository by getting a payment data source from PaymentDataSourceProvider on each
 * call. Loaded entities are mapped to LockedPayment, and submissions go to the data source's
 * cancelPayment.
 */
package com.velvabex.qrscaner.domain

import com.velvabex.qrscaner.model.PaymentActionRequest
import com.velvabex.qrscaner.di.LockedPaymentMapper
import com.velvabex.qrscaner.data.remote.PaymentDataSourceProvider
import com.velvabex.qrscaner.model2.LockedPayment
import com.velvabex.qrscaner.payment.QrRepository
import io.reactivex.Completable
import io.reactivex.Single

class PaymentRepositoryImpl constructor(
        private val factory: PaymentDataSourceProvider,
        private val lockedPaymentMapper: LockedPaymentMapper
) : QrRepository {

    /**
     * Mapping runs inside the Single's map, so a null field that the mapper rejects becomes an
     * error signal rather than a crash.
     */
    override fun loadPayment(paymentId: String): Single<LockedPayment> =
            factory.getPaymentDataSource().getPayment(paymentId)
                    .map { lockedPaymentMapper.map(it) }

    override fun submitPayment(paymentId: String, paymentActionRequest: PaymentActionRequest): Completable =
            factory.getPaymentDataSource().cancelPayment(paymentId, paymentActionRequest)

}
