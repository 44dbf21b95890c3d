package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.logException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This class represents a execution unit for different use cases.
 *
 *
 * Each UseCase implementation will return the result using a [DisposableObserver]
 * that will execute its job in a background thread and will post the result on the post execution thread.
 */
abstract class ObservableUseCase<T, Params>(private val threadExecutor: ThreadExecutor,
                                            private val postExecutionThread: PostExecutionThread) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Builds the [Observable] which will be used when executing the current [ObservableUseCase].
     */
    protected abstract fun buildUseCaseObservable(params: Params): Observable<T>

    /**
     * Executes the current use case.
     *
     * @param observer The guy who will be listen to the observable build
     * with [buildUseCaseObservable].
     */
    open fun execute(observer: DisposableObserver<T>, params: Params) {
        // Work is subscribed on the executor, and the observer's callbacks arrive on the
        // post-execution scheduler.
        val observable = buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        // subscribeWith returns the same observer. A DisposableObserver is its own Disposable, so
        // it can be added to the composite directly.
        observable.subscribeWith(observer)
        addDisposable(observer)
    }

    fun executeLambdas(params: Params,
                       onSuccess: (T) -> Unit = NoOpSuccess,
                       onFailure: (Throwable) -> Unit = NoOpError): Disposable {
        // Unlike execute, this subscription is not added to the composite. The returned Disposable
        // is the caller's to dispose.
        return buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                        SuccessConsumer(onSuccess),
                        ErrorConsumer(onFailure)
                )
    }


    /**
     * Adds the [Disposable] to the use case's composite disposable.
     */
    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }


    /**
     * Typed on Any? so that one object serves as the default for any T. A (Any?) -> Unit is
     * assignable to (T) -> Unit.
     */
    private object NoOpSuccess : ((Any?) -> Unit) {
        override operator fun invoke(p1: Any?) {}
    }

    /**
     * Default failure handler. ErrorConsumer has already logged the error when this runs.
     */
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
            // The error is logged first, so a throwing onFailure still leaves the log entry.
            logException(e)
            onFailure(e)
        }
    }


    /** The callers' names for [executeLambdas]. */
    fun execute(params: Params, onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
            executeLambdas(params, onSuccess, onError)

    fun executeWithCallbacks(params: Params, onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
            executeLambdas(params, onNext, onError)
}
