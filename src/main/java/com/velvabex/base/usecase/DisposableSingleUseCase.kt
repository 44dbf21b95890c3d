/*
 * Runs a parameterless Single on a background executor and hands its one result or error to plain
 * lambdas on the post-execution scheduler. A subclass supplies the Single through
 * buildUseCaseObservable. executeLambdas and the execute aliases subscribe to it, wrap the lambdas
 * in consumers that log errors first, and record each subscription in one shared
 * CompositeDisposable. dispose() then cancels every pending subscription at once.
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

abstract class DisposableSingleUseCase<T>(private val threadExecutor: ThreadExecutor,
                                          private val postExecutionThread: PostExecutionThread) {

    private val compositeDisposable = CompositeDisposable()

    protected abstract fun buildUseCaseObservable(): Single<T>

    /**
     * Once disposed, the composite stays disposed, so any subscription that executeLambdas adds
     * afterwards is disposed as soon as it is added.
     */
    fun dispose() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * NoOpSuccess takes Any?, which fits the (T) -> Unit parameter because a function type accepts
     * a wider argument type.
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
        addDisposable(disposable)
        return disposable
    }

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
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
     * Logging comes before onFailure, so an error is recorded even with the no-op default. Passing
     * any error consumer also keeps RxJava from treating the error as unhandled.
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
