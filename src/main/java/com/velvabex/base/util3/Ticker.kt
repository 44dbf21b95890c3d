/*
 * Calls onTick on the main thread once per period in the given unit until stop disposes the
 * subscription, and the running flag blocks overlapping starts.
 */
package com.velvabex.base.util3

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class Ticker {

    private var subscription: Disposable? = null
    private var running = false

    val isRunning: Boolean
        get() = running

    fun stop() {
        subscription?.dispose()
        running = false
    }

    fun start(repeatEveryMillis: Long, timeUnit: TimeUnit, onTick: () -> Unit) {
        if (running) {
            // Starting twice without stop throws. stop resets the flag, so the ticker can be
            // started again.
            throw IllegalStateException("Ticker already started. Stop it first")
        }
        running = true

        // The first tick comes after one full period, not immediately.
        subscription = Observable.interval(repeatEveryMillis, timeUnit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                onTick()
            }, Consumer<Throwable> {
                logException(it)
            })
    }
}
