/*
 * Base for use cases that run a Completable built by a subclass. Every run subscribes on a
 * scheduler made from threadExecutor and observes on postExecutionThread's scheduler. Runs started
 * through execute or executeLambdas go into one CompositeDisposable, which dispose() cancels
 * together.
 */
package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.loge
import com.velvabex.base.util3.reportToCrashlytics
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver

abstract class UseCase<Params> protected constructor(
        private val threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread) {

    /**
     * Once this is disposed, any disposable added later is disposed at once, so runs started after
     * dispose() are cancelled immediately.
     */
    private val disposables = CompositeDisposable()

    protected abstract fun buildUseCaseObservable(params: Params): Completable

    /**
     * The observer itself is tracked, so dispose() cancels this subscription.
     */
    open fun execute(completableObserver: DisposableCompletableObserver, params: Params) {
        val completable = buildUseCaseObservable(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)

        completable.subscribeWith(completableObserver)
        addDisposable(completableObserver)
    }

    /**
     * This returns the scheduled Completable without subscribing. The caller's subscription is not
     * tracked in disposables, and errors are logged by loge and then still passed on.
     */
    fun executeLogged(params: Params): Completable {
        val completable = buildUseCaseObservable(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)

        return completable.doOnError(::loge)
    }

    fun executeLambdas(
            params: Params,
            onComplete: () -> (Unit) = {},
            onFailure: (Throwable) -> (Unit) = {},
            disposeAfter: Boolean = false
    ): Disposable {
        // The callbacks read this var, which is set only after subscribe returns. A callback that
        // runs before then sees null and skips its own dispose.
        var disposable: Disposable? = null

        disposable = buildUseCaseObservable(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ onComplete()
                    if (disposeAfter) disposable?.dispose()
                }) {
                    // Each failure goes to reportToCrashlytics before the caller's onFailure.
                    reportToCrashlytics(it)
                    onFailure(it)
                    if (disposeAfter) disposable?.dispose()
                }

        // This is tracked even with disposeAfter, so dispose() can still cancel a run that is in
        // flight.
        addDisposable(disposable)

        return disposable
    }

    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The callers' names for [executeLambdas]. */
    fun execute(params: Params, onSuccess: () -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
            executeLambdas(params, onSuccess, onError)

    /**
     * Same as execute: both leave disposeAfter false.
     */
    fun executeCompletable(params: Params, onSuccess: () -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
            executeLambdas(params, onSuccess, onError)
}
