package com.velvabex.base.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util.Either
import com.velvabex.base.util3.logThrowable
import com.velvabex.base.util3.logTextQuietly
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subscribers.DisposableSubscriber

/**
 * This class implements a registry style of executing.
 * Every UseCase has a [PublishSubject] which allows calling
 * [execute] method multiple times. On each call subject
 * will produce an item. However observer cannot be resubscribed
 * after termination. Thus observer should subscribe via
 * [subscribe]. After that processed data will be received via
 * callbacks passed to [subscribe]. If user doesn't want
 * to receive callbacks, it is best to call [dispose],
 * which will unsubscribe observer from [PublishSubject]
 *
 * NOTE: that once [dispose] is called object cannot be
 * reused, thus it should be recreated.
 */
abstract class SubjectUseCase<Params, T>(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) {
    private val disposables = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so params passed to execute() before any subscribe() are
     * lost.
     */
    private val paramsSubject: PublishSubject<Params> = PublishSubject.create()

    fun execute(params: Params) {
        // After dispose() completes the subject, later params are dropped without error.
        if (!paramsSubject.hasComplete() && !paramsSubject.hasThrowable()) {
            paramsSubject.onNext(params)
        }
    }

    /**
     * Used when the subject is turned into a Flowable. It decides what happens when execute() is
     * called faster than items are processed.
     */
    abstract val backpressureStrategy: BackpressureStrategy

    /**
     * Builds complete usecase with following order:
     * 1. Prepare [Params]
     * 2. Load data
     * 3. Transform data
     * 4. Map Stream into [Either]. Stream will produce either Throwable
     *  or T, and thus requiring observer to basically check on each type
     *  of callback
     */
    protected abstract fun buildUseCaseObservable(): FlowableTransformer<Params, Either<Throwable, T>>

    open fun subscribe(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Each call composes a fresh transformer on the shared subject, so every subscriber
        // processes each params independently.
        val observable = paramsSubject
            .toFlowable(backpressureStrategy)
            .observeOn(Schedulers.from(threadExecutor))
            .compose(buildUseCaseObservable())
            .observeOn(postExecutionThread.scheduler)
            .share() as Flowable<Either<Throwable, T>>

        val observer = createObserver(onSuccess, onError)
        observable.subscribeWith(observer)
        // Tracked so dispose() cancels it. After dispose(), the composite disposes anything added
        // at once.
        addDisposable(observer)
    }

    /**
     * A hook for a custom subscriber. subscribe() still tracks whatever this returns.
     */
    protected open fun createObserver(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): DisposableSubscriber<Either<Throwable, T>> = ResultObserver(onError, onSuccess)

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun dispose() {
        // Completing the subject ends every chain built from it. The guards avoid signalling a
        // subject that has already terminated.
        if (!paramsSubject.hasThrowable() && !paramsSubject.hasComplete()) {
            paramsSubject.onComplete()
        }

        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    class ResultObserver<T>(
        private val onErrorCallback: (Throwable) -> Unit,
        private val onSuccessCallback: (T) -> Unit
    ) : DisposableSubscriber<Either<Throwable, T>>() {

        override fun onNext(t: Either<Throwable, T>) {
            // Load errors arrive as Left values rather than onError, so the stream stays alive for
            // later execute() calls.
            t.fold(
                onErrorCallback, onSuccessCallback
            )
        }

        override fun onComplete() {
            logTextQuietly("Subscription completed")
        }

        /**
         * A terminal error ends this subscription. Later execute() calls never reach it, and the
         * onError callback is not called here.
         */
        override fun onError(t: Throwable) {
            logThrowable(t, "Subscription terminated with error")
        }
    }
}
