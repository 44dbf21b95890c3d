/*
 * Forwards each call to PaymentApi and reports any emitted error to ApiErrorHandler while still
 * passing it downstream.
 */
package com.velvabex.qrscaner.network

import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.qrscaner.model.LockedPaymentEntity
import com.velvabex.qrscaner.model.PaymentActionRequest
import io.reactivex.Single
import retrofit2.Response

class PaymentServiceImpl constructor(private val publicPayApi: PaymentApi,
                                     private val apiErrorProvider: ApiErrorHandler
) : PaymentService {

    /**
     * doOnError only observes: handleError runs first, then the same error still reaches the
     * subscriber.
     */
    override fun getLockedPayment(paymentId: String): Single<LockedPaymentEntity> = publicPayApi.getPaymentDetails(paymentId)
            .doOnError { apiErrorProvider.handleError(it) }

    /**
     * Because the result is wrapped in Response, non-2xx replies arrive as success. handleError
     * sees only failures raised before a response, such as network errors.
     */
    override fun cancelPayment(paymentId: String, paymentActionRequest: PaymentActionRequest): Single<Response<Void>> =
            publicPayApi.cancelPayment(paymentId, paymentActionRequest)
                    .doOnError { apiErrorProvider.handleError(it) }

}
