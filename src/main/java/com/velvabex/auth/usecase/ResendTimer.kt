/*
 * Emits a one-per-second countdown tick stream through ObservableUseCase.
 */
package com.velvabex.auth.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ObservableUseCase
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ResendTimer(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : ObservableUseCase<Int, ResendTimer.Params>(threadExecutor, postExecutionThread) {

    class Params

    override fun buildUseCaseObservable(params: Params): Observable<Int> {
        // interval emits 0 after the first second, so take(60) yields 0 through 59 and completes
        // about sixty seconds after subscription.
        return Observable.interval(1, TimeUnit.SECONDS).map { it.toInt() }.take(60)
    }
}
