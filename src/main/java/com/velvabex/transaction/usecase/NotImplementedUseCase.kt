/*
 * Returns a Completable that fails with NotImplementedError for any params, so subscribers get
 * that error and never a completion.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import io.reactivex.Completable

class NotImplementedUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<NotImplementedUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        return Completable.error(NotImplementedError("Should be implemented someday"))
    }

    /**
     * The constructor arguments are not declared as properties, so they cannot be read back from
     * an instance.
     */
    class Params(
            applicationWalletId: String,
            lockId: String,
            amount: Int,
            paymentId: String
    )

}
