/*
 * Adapts the payment service to the remote data source contract, passing the fetch straight
 * through and reducing the cancel call's response to a bare completion.
 */
package com.velvabex.qrscaner.data.remote

import com.velvabex.qrscaner.model.LockedPaymentEntity
import com.velvabex.qrscaner.model.PaymentActionRequest
import com.velvabex.qrscaner.network.PaymentService
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

class PaymentRemoteDataSourceImpl constructor(private val publicApiImpl: PaymentService) :
    PaymentRemoteDataSource {

    override fun getPayment(paymentId: String): Single<LockedPaymentEntity> {
        return publicApiImpl.getLockedPayment(paymentId)
    }

    override fun cancelPayment(paymentId: String, paymentActionRequest: PaymentActionRequest): Completable {
        return publicApiImpl.cancelPayment(paymentId, paymentActionRequest)
            .flatMapCompletable(EmptyResponseMapper)
    }

    /**
     * Ignores the response body and status: any Response the service emits completes the result,
     * so only an error from the upstream Single fails the Completable.
     */
    private object EmptyResponseMapper : Function<Response<Void>, CompletableSource> {
        override fun apply(empty: Response<Void>): Completable = Completable.complete()
    }

}
