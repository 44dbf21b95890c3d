/*
 * Loads a locked payment by id from the repository as a Single of the domain LockedPayment; the
 * thread executor and post-execution thread go to the base UseCase2.
 */
package com.velvabex.qrscaner.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.qrscaner.model2.LockedPayment
import com.velvabex.qrscaner.payment.QrRepository
import io.reactivex.Single

class GetPaymentUseCase(
    private val publicApiRepository: QrRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread) : UseCase2<LockedPayment, GetPaymentUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<LockedPayment> {
        return publicApiRepository.loadPayment(params.paymentId)
    }

    /**
     * Instances come only from create(), which takes the payment id.
     */
    class Params private constructor(
        val paymentId: String
    ) {
        companion object {
            fun create(paymentId: String): Params {
                return Params(paymentId)
            }
        }
    }
}
