/*
 * Runs a parameterless Flowable from a subclass on the thread executor and delivers its items on
 * the post-execution scheduler. Each item is wrapped as Result.Success or Result.Empty, depending
 * on whether its hash differs from the previous item's. The hash lives in one field per instance,
 * so it carries over between separate executeLambdas calls. Errors are logged before they reach
 * onFailure.
 */
package com.velvabex.base.usecase

import com.velvabex.base.domain.model.Result
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.loge
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class CachedUseCase<T>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    private val disposables = CompositeDisposable()
    /**
     * Open so a subclass can override it; null means nothing has been seen yet, so the next item
     * is reported as Success.
     */
    open var lastHash: Int? = null

    fun dispose() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Returns result of the method, watching for changes in content, so if new hash is the same as previous subscribers can ignore it
     */
    private fun wrapIfChanged(o: T): Result<T> {
        val newHash = o.hashCode()
        // Example: items hashing 7, 7, 9 give Success, Empty, Success; equal hashes count as
        // unchanged even when the values differ.
        val isChanged = lastHash == null || newHash != lastHash
        lastHash = newHash
        return if (isChanged) Result.Success(o) else Result.Empty
    }

    protected abstract fun buildUseCaseObservable(): Flowable<T>

    fun executeLambdas(
        onSuccess: (Result<T>) -> Unit = {},
        onFailure: (Throwable) -> Unit = {}
    ): Disposable = buildUseCaseObservable()
        .map { wrapIfChanged(it) }
        .subscribeOn(Schedulers.from(threadExecutor))
        .observeOn(postExecutionThread.scheduler)
        .subscribe({
            onSuccess(it)
        }, {
            loge(it)
            onFailure(it)
        })


    /** The callers' names for [executeLambdas]. */
    fun execute(onSuccess: (Result<T>) -> Unit): Disposable = executeLambdas(onSuccess)

    fun execute(onSuccess: (Result<T>) -> Unit, onError: (Throwable) -> Unit): Disposable = executeLambdas(onSuccess, onError)

    fun executeWithCallbacks(onNext: (Result<T>) -> Unit, onError: (Throwable) -> Unit = {}): Disposable = executeLambdas(onNext, onError)
}
