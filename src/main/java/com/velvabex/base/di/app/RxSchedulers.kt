/*
 * Supplies reusable Rx transformers that subscribe on a scheduler built from the injected
 * ThreadExecutor and deliver results on the PostExecutionThread scheduler. Callers apply them with
 * compose().
 */
package com.velvabex.base.di.app

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

class RxSchedulers(
    private val threadExecutor: ThreadExecutor, private val postExecutionThread: PostExecutionThread
) {

    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        // Schedulers.from wraps the executor anew each time this transformer is applied.
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.scheduler)
        }
    }

    /**
     * Gives Singles the same threading as applySchedulers gives Observables.
     */
    fun <T> applySingleSchedulers(): SingleTransformer<T, T> {
        return SingleTransformer { single -> single.subscribeOn(Schedulers.from(threadExecutor)).observeOn(postExecutionThread.scheduler) }
    }
}
