/*
 * Cancels a payment by passing the id and action request to the repository's submitPayment; the
 * thread executor and post-execution thread go to the base UseCase.
 */
package com.velvabex.qrscaner.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.qrscaner.model.PaymentActionRequest
import com.velvabex.qrscaner.payment.QrRepository
import io.reactivex.Completable

class CancelPaymentUseCase(
    private val publicApiRepository: QrRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) : UseCase<CancelPaymentUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository's Completable unchanged, so it completes or fails exactly as the
     * repository does.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return publicApiRepository.submitPayment(params.paymentId, params.paymentActionRequest)
    }

    /**
     * The private constructor forces creation through create(), so both values are always
     * supplied.
     */
    class Params private constructor(
        val paymentId: String,
        val paymentActionRequest: PaymentActionRequest
    ) {
        companion object {
            fun create(paymentId: String, paymentActionRequest: PaymentActionRequest): Params {
                return Params(paymentId, paymentActionRequest)
            }
        }
    }
}
