package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.logException
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Abstract class for a parameterless Use Case (Interactor in terms of Clean Architecture).
 *
 * Each ParamlessUseCase implementation builds a [Single] that is subscribed on the [ThreadExecutor]
 * and observed on the scheduler of the [PostExecutionThread].
 */
abstract class ParamlessUseCase<T>(private val threadExecutor: ThreadExecutor,
                                   private val postExecutionThread: PostExecutionThread) {

    private val disposables = CompositeDisposable()

    /**
     * Builds a [Single] which will be used when the current [Single] is executed.
     */
    protected abstract fun buildUseCaseSingle(): Single<T>

    /**
     * Disposes the [Disposable] from Rx call(s)
     */
    fun dispose() {
        if (!disposables.isDisposed) disposables.dispose()
    }


    /**
     * Builds a [Single] which will be used when the current [Single] is executed.
     */
    fun getSingle(): Single<T> {
        // Unlike prepareSingle, no schedulers are applied, so the subscriber decides which thread
        // this runs on.
        return buildUseCaseSingle()
    }

    /**
     * Builds a [Single] which will be used when the current [Single]
     * is executed.
     */
    fun prepareSingle(): Single<T> =
            buildUseCaseSingle()
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(postExecutionThread.scheduler)

    /**
     * Generates Java overloads for the trailing default arguments.
     */
    @JvmOverloads
    fun executeLambdas(onSuccess: (T) -> Unit = {}, onFailure: (Throwable) -> Unit = {}, disposeOnResult: Boolean = false) : Disposable {
        // Declared before assignment so the callbacks below can refer to it. It is null if a
        // callback fires before subscribe returns.
        var disposable: Disposable? = null
        disposable = buildUseCaseSingle()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe(Consumer {
                    onSuccess(it)
                    if (disposeOnResult) disposable?.dispose()
                }, Consumer {
                    // Errors are logged before the caller's onFailure runs.
                    logException(it)
                    onFailure(it)
                    if (disposeOnResult) disposable?.dispose()
                })
        // Not added to disposables, so dispose() does not cancel it. The caller owns this handle.
        return disposable!!
    }

    /** The callers' names for [executeLambdas]. */
    fun execute(onSuccess: (T) -> Unit): Disposable = executeLambdas(onSuccess)

    fun execute(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable = executeLambdas(onSuccess, onError)

    fun executeWithCallbacks(onNext: (T) -> Unit, onError: (Throwable) -> Unit = {}): Disposable = executeLambdas(onNext, onError)
}
