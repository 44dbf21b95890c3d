/*
 * Runs a Single built from a caller-supplied Params value on the given executor and delivers its
 * one result or error to lambdas on the post-execution scheduler. The error path logs first, then
 * forwards. Omitted callbacks default to objects that ignore their argument.
 */
package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.logException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

abstract class SingleUseCase2<T, Params>(private val threadExecutor: ThreadExecutor,
                                         private val postExecutionThread: PostExecutionThread) {

    private val compositeDisposable = CompositeDisposable()

    protected abstract fun buildUseCaseObservable(params: Params): Single<T>

    /**
     * params goes straight to buildUseCaseObservable, so each call may build a differently
     * configured Single. The returned Disposable cancels only that one subscription.
     */
    fun executeLambdas(params: Params,
                       onSuccess: (T) -> Unit = NoOpSuccess,
                       onFailure: (Throwable) -> Unit = NoOpError): Disposable {
        val disposable = buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                        SuccessConsumer(onSuccess),
                        ErrorConsumer(onFailure)
                )
        return disposable
    }

    private object NoOpSuccess : ((Any?) -> Unit) {
        override operator fun invoke(p1: Any?) {}
    }

    private object NoOpError : ((Throwable) -> Unit) {
        override operator fun invoke(p1: Throwable) {
            ignoreError(p1)
        }

        private fun ignoreError(throwable: Throwable) {}
    }


    private class SuccessConsumer<T>(private val onSuccess: (T) -> Unit) : Consumer<T> {
        override fun accept(value: T) {
            onSuccess(value)
        }
    }

    /**
     * A Single ends after one signal, so either this or SuccessConsumer runs for a subscription,
     * never both.
     */
    private class ErrorConsumer(private val onFailure: (Throwable) -> Unit) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logException(e)
            onFailure(e)
        }
    }
}
