/*
 * Remote contract for payments: load a locked payment by id as a Single, or cancel one with a
 * request and signal only completion.
 */
package com.velvabex.qrscaner.data.remote

import com.velvabex.qrscaner.model.LockedPaymentEntity
import com.velvabex.qrscaner.model.PaymentActionRequest
import io.reactivex.Completable
import io.reactivex.Single

interface PaymentRemoteDataSource {

    fun getPayment(paymentId: String): Single<LockedPaymentEntity>

    fun cancelPayment(paymentId: String, paymentActionRequest: PaymentActionRequest): Completable

}
