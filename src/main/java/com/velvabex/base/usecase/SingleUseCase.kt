/*
 * Same change-detecting flow as the parameterless cached use case, but the subclass builds its
 * Flowable from a Params value passed to each execution. Each item runs through wrapIfChanged on
 * the thread executor and arrives as Result.Success or Result.Empty on the post-execution
 * scheduler. Errors are logged before onFailure. Because the Flowable can emit many items, one
 * execution may deliver several results.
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

abstract class SingleUseCase<T, in Params>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    private val disposables = CompositeDisposable()
    /**
     * Private and shared by all executions of this instance, whatever their params: if an
     * execution with other params yields an item hashing like the last one, that item arrives as
     * Result.Empty.
     */
    private var lastHash: Int? = null

    fun dispose() {
        if (disposables.isDisposed) return

        disposables.dispose()
    }

    /**
     * Returns result of the method, watching for changes in content, so if new hash is the same as previous subscribers can ignore it
     */
    private fun wrapIfChanged(o: T): Result<T> {
        val newHash = o.hashCode()
        val isChanged = lastHash == null || newHash != lastHash
        lastHash = newHash
        return if (isChanged) Result.Success(o) else Result.Empty
    }


    protected abstract fun buildUseCaseObservable(params: Params): Flowable<T>

    fun executeLambdas(
        params: Params,
        onSuccess: (Result<T>) -> Unit = {},
        onFailure: (Throwable) -> Unit = {}
    ): Disposable = buildUseCaseObservable(params)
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
    fun execute(params: Params, onSuccess: (Result<T>) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
            executeLambdas(params, onSuccess, onError)

    fun executeWithCallbacks(params: Params, onNext: (Result<T>) -> Unit = {}, onError: (Throwable) -> Unit = {}): Disposable =
            executeLambdas(params, onNext, onError)
}
