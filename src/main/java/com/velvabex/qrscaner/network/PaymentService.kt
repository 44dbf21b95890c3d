/*
 * Abstraction over the two payment calls, implemented by PaymentServiceImpl on top of PaymentApi.
 */
package com.velvabex.qrscaner.network

import com.velvabex.qrscaner.model.LockedPaymentEntity
import com.velvabex.qrscaner.model.PaymentActionRequest
import io.reactivex.Single
import retrofit2.Response

interface PaymentService {

    fun getLockedPayment(paymentId: String): Single<LockedPaymentEntity>

    /**
     * Callers must inspect the Response for the HTTP status.
     */
    fun cancelPayment(paymentId: String, paymentActionRequest: PaymentActionRequest): Single<Response<Void>>


}
