/*
 * Holds a PublishSubject that callers feed through emit, next to an Observable that a subclass
 * builds from Params, subscribed on the executor and observed on the post-execution scheduler.
 * Values reach the subject only while it has neither completed nor failed. executeLambdas wraps
 * the callbacks so that errors are logged before onFailure sees them.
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
import io.reactivex.subjects.PublishSubject

abstract class SubjectUseCase2<Input, Output, Params> protected constructor(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * PublishSubject keeps no history. A value emitted while no observer is subscribed is dropped,
     * and late subscribers see only later values.
     */
    protected val subject: PublishSubject<Input> = PublishSubject.create()

    fun emit(input: Input) {
        // Skips values once the subject has terminated, since it would not deliver them after
        // completion or an error.
        if (!subject.hasComplete() && !subject.hasThrowable()) {
            subject.onNext(input)
        }
    }

    protected abstract fun buildUseCaseObservable(params: Params): Observable<Output>

    /**
     * Each call subscribes anew to a freshly built Observable, and onSuccess may run once per
     * emitted item.
     */
    fun executeLambdas(params: Params,
                       onSuccess: (Output) -> Unit = NoOpSuccess,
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

    private class ErrorConsumer(private val onFailure: (Throwable) -> Unit) : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logException(e)
            onFailure(e)
        }
    }
}
