/*
 * Subscribes to a parameterless Observable built by a subclass, running the subscription on the
 * given executor and delivering each item and any error to lambdas on the post-execution
 * scheduler. executeLambdas wraps the lambdas in consumers, and the error one logs before it
 * forwards. The other execute methods only rename it. onSuccess runs once per emitted item, so it
 * may run many times before the stream completes.
 */
package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.logException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

abstract class NoParamObservableUseCase<T>(private val threadExecutor: ThreadExecutor,
                                           private val postExecutionThread: PostExecutionThread) {

    private val compositeDisposable = CompositeDisposable()

    protected abstract fun buildUseCaseObservable(): Observable<T>

    fun dispose() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * Hold the returned Disposable to stop the stream; emissions continue until the Observable
     * ends or that Disposable is disposed.
     */
    fun executeLambdas(
            onSuccess: (T) -> Unit = NoOpSuccess,
            onFailure: (Throwable) -> Unit = NoOpError): Disposable {
        val disposable = buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                        SuccessConsumer(onSuccess),
                        ErrorConsumer(onFailure)
                )
        return disposable
    }

    /**
     * Declared for Any? so the same object serves as the (T) -> Unit default for every T.
     */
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
     * An error terminates the Observable, so this runs at most once and no items follow it.
     * Logging comes before onFailure.
     */
    private class ErrorConsumer(private val onFailure: (Throwable) -> Unit) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logException(e)
            onFailure(e)
        }
    }

    /** The callers' names for [executeLambdas]. */
    fun execute(onSuccess: (T) -> Unit): Disposable = executeLambdas(onSuccess)

    fun execute(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable = executeLambdas(onSuccess, onError)

    fun executeWithCallbacks(onNext: (T) -> Unit, onError: (Throwable) -> Unit = {}): Disposable = executeLambdas(onNext, onError)
}
