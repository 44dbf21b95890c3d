/*
 * Reports a fixed-length countdown as a fraction from 0 to 1. It ticks every 30 ms on an RxJava
 * interval and delivers progress, completion and errors to optional listeners on the Android main
 * thread. start resets elapsed time and replaces any running subscription. pause and resume only
 * toggle a flag that both the tick step and progress delivery check, so paused time is not
 * counted. stop disposes the subscription and clears that flag.
 */
package com.velvabex.base.cache

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * duration uses the same milliseconds that each 30 ms tick adds to elapsed; with duration 0,
 * computeProgress divides 0 by 0 and yields NaN.
 */
class ProgressTimer(var duration: Long) {

    private var timer: Disposable? = null
    private var paused = false
    private var elapsed: Long = 0L

    var startListener: (() -> Unit)? = null
    var completeListener: (() -> Unit)? = null
    var errorListener: (() -> Unit)? = null
    var progressListener: ((Float) -> Unit)? = null

    fun start() {
        // Disposing any previous subscription first keeps two intervals from advancing the shared
        // elapsed counter.
        stop()
        elapsed = 0L
        timer = createTimer()
    }

    fun stop() {
        timer?.let { timer ->
            if (!timer.isDisposed) {
                timer.dispose()
            }
        }
        timer = null
        // Clearing the flag here means a timer restarted through start never begins paused.
        resume()
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    /**
     * Clamped so that the last tick, which may pass duration by up to 30 ms, never reports more
     * than 1; with duration 100, four ticks give min(120, 100) / 100 = 1.0.
     */
    private fun computeProgress() = min(elapsed, duration).toFloat() / duration

    private fun createTimer(): Disposable {
        startListener?.invoke()
        // takeUntil passes each tick through map before testing elapsed, then completes; with
        // duration 100 the ticks reach 30, 60, 90 and 120, and the stream ends after the fourth.
        return Observable.interval(30, TimeUnit.MILLISECONDS)
                .takeUntil(Predicate { elapsed >= duration })
                .map {
                    // Elapsed time only advances while the timer is not paused
                    if (!paused) {
                        elapsed += 30
                    }
                    computeProgress()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Values computed while paused are dropped, so listeners get no updates until
                    // resume.
                    if (!paused) {
                        progressListener?.invoke(it)
                    }
                }, {
                    // Stopped before the listener, so a listener that calls start keeps its new timer.
                    stop()
                    errorListener?.invoke()
                }, {
                    // The final value is sent even while paused, and it is 1.0 whenever elapsed
                    // has reached duration.
                    progressListener?.invoke(computeProgress())
                    // stop runs before completeListener, so a listener that calls start keeps its
                    // new subscription.
                    stop()
                    completeListener?.invoke()
                })
    }

}
