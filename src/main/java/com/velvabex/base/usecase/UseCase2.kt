package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.reportToCrashlytics
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 *
 * Each UseCase2 implementation builds a [Single] that is subscribed on the [ThreadExecutor]
 * and observed on the scheduler of the [PostExecutionThread].
 */
abstract class UseCase2<T, in Params>(private val threadExecutor: ThreadExecutor, private val postExecutionThread: PostExecutionThread) {

    /**
     * Collects the subscriptions made through this use case. Once it is disposed, anything added
     * later is disposed straight away, so the use case cannot run again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Builds a [Single] which will be used when the current [Single]
     * is executed.
     */
    protected abstract fun buildUseCaseSingle(params: Params): Single<T>

    /**
     * Runs the [Single] returned from [buildUseCaseSingle] on the [ThreadExecutor] and notifies
     * the [DisposableSingleObserver] on the [PostExecutionThread].
     */
    open fun execute(singleObserver: DisposableSingleObserver<T>, params: Params) {
        prepareSingle(params).subscribeWith(singleObserver)
        // The observer is registered so that dispose() also cancels this call.
        addDisposable(singleObserver)
    }

    fun executeLambdas(params: Params, onSuccess: (T) -> Unit = {}, onFailure: (Throwable) -> Unit = {}, disposeOnResult: Boolean = false): Disposable {
        var disposable: Disposable? = null
        // Declared before assignment so the callbacks below can refer to it. If they run before
        // subscribe returns, it is still null and the ?. skips the dispose.
        disposable = buildUseCaseSingle(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(Consumer {
                    onSuccess(it)
                    if (disposeOnResult) disposable?.dispose()
                }, Consumer {
                    // Errors are reported before the caller's onFailure runs.
                    reportToCrashlytics(it)
                    onFailure(it)
                    if (disposeOnResult) disposable?.dispose()
                })
        addDisposable(disposable)
        // Never null here, because subscribe has returned.
        return disposable!!
    }

    /**
     * Disposes the [Disposable] from Rx call(s)
     */
    fun dispose() {
        // After this, execute and executeLambdas have their subscriptions disposed at once.
        if (!disposables.isDisposed) disposables.dispose()
    }

    /**
     * Builds a [Single] which will be used when the current [Single]
     * is executed.
     */
    fun prepareSingle(params: Params): Single<T> =
            buildUseCaseSingle(params)
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(postExecutionThread.scheduler)

    /**
     * Adds the [Disposable] to the current [CompositeDisposable].
     */
    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The callers' names for [executeLambdas]. */
    fun execute(params: Params, onSuccess: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
            executeLambdas(params, onSuccess, onError)

    fun executeWithCallbacks(params: Params, onNext: (T) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
            executeLambdas(params, onNext, onError)
}
