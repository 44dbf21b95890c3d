/*
 * Retrofit interface for the v3.0 payment endpoints, both POST requests keyed by payment id.
 */
package com.velvabex.qrscaner.network

import com.velvabex.qrscaner.model.LockedPaymentEntity
import com.velvabex.qrscaner.model.PaymentActionRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {

    companion object {
        private const val PAYMENT_ID_KEY = "paymentId"
        private const val LOCKED = "api/v3.0/payments/{$PAYMENT_ID_KEY}/locked"
        private const val CANCELED = "api/v3.0/payments/{$PAYMENT_ID_KEY}/canceled"
    }

    @POST(LOCKED)
    fun getPaymentDetails(@Path(PAYMENT_ID_KEY) paymentId: String): Single<LockedPaymentEntity>

    /**
     * Response<Void> leaves the body unparsed and reports non-2xx statuses as success.
     */
    @POST(CANCELED)
    fun cancelPayment(@Path(PAYMENT_ID_KEY) paymentId: String,
                      @Body paymentActionRequest: PaymentActionRequest): Single<Response<Void>>

}
