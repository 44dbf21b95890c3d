/*
 * Wraps a subclass's Completable with error logging and scheduling. execute() hands back the cold
 * chain for the caller to subscribe to, while executeLambdas subscribes at once and routes
 * completion and failure to callbacks on the post-execution scheduler.
 */
package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.loge
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class CompletableUseCase(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    private val disposables = CompositeDisposable()

    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    protected abstract fun buildUseCaseObservable(): Completable

    /**
     * Nothing runs until the caller subscribes; errors are logged and still passed downstream.
     */
    fun execute(): Completable =
        buildUseCaseObservable()
            .doOnError(::loge)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)


    fun executeLambdas(
        onComplete: () -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
        disposeOnComplete: Boolean = false,
        runOnMainThread: Boolean = false
    ): Disposable {
        // Declared before assignment so the callbacks can reach their own Disposable; if a
        // callback runs before subscribe returns, it is still null and the safe call skips
        // disposal.
        var subscription: Disposable? = null
        // runOnMainThread runs the work itself on the post-execution thread, for work that must
        // touch the UI or register receivers there.
        subscription = buildUseCaseObservable()
            .subscribeOn(if (runOnMainThread) postExecutionThread.scheduler else Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                onComplete()
                // With disposeOnComplete, the subscription is released after the callback, on
                // success and on failure alike.
                if (disposeOnComplete) subscription?.dispose()
            }, {
                loge(it)
                onFailure(it)
                if (disposeOnComplete) subscription?.dispose()
            })

        return subscription
    }

    /** The callers' name for [executeLambdas]. */
    fun execute(onSuccess: () -> Unit, onError: (Throwable) -> Unit = {}): Disposable = executeLambdas(onSuccess, onError)
}
