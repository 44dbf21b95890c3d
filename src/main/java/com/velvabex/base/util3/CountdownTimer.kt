/*
 * Counts down to a target moment in whole seconds, calling onTick with the remaining count on the
 * main thread and onFinish at the end. Both start methods turn their input into a time in seconds,
 * subtract the current time and hand the gap to startCountdown. A second start while running is
 * ignored, and cancel disposes the Rx subscription.
 */
package com.velvabex.base.util3

import com.velvabex.base.datetime.DateTimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class CountdownTimer {

    var onTick: ((remainingTime: Long) -> Unit) = {}
    var onFinish: (() -> Unit) = {}
    var running = false

    private var disposable: Disposable? = null

    fun cancel() {
        disposable?.takeIf { !it.isDisposed }?.run {
            dispose()
            running = false
        }
    }

    fun start(
        durationMillis: Long,
        delay: Long = 1,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        interval: Long = 1
    ) {
        // durationMillis is read as a point in time, not a length: its seconds minus
        // DateTimeUtils.currentTimeSeconds give the gap.
        val timeGap = TimeUnit.MILLISECONDS.toSeconds(durationMillis) - DateTimeUtils.currentTimeSeconds()
        startCountdown(timeGap, delay, timeUnit, interval)
    }

    fun startFromTimestamp(
        serverFormatTimestamp: String,
        delay: Long = 1,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        interval: Long = 1
    ) {
        val timeGap = parseTimestampSeconds(serverFormatTimestamp) - DateTimeUtils.currentTimeSeconds()
        startCountdown(timeGap, delay, timeUnit, interval)
    }

    private fun startCountdown(timeGap: Long, delay: Long, timeUnit: TimeUnit, interval: Long) {
        if (running) return

        // A target at or before now finishes at once without setting running.
        if (timeGap <= 0) {
            onFinish()
            return
        }

        running = true
        onTick(timeGap)

        // With timeGap 5 and interval 2, interval emits 0 to 4, map gives 5, 4, 3, 2, 1, and
        // filter passes 4 and 2 to onTick; completion then reports 0 and calls onFinish.
        this.disposable = Observable.interval(delay, timeUnit)
            .take(timeGap)
            .map { timeGap - it }
            .filter { it % interval == 0L }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Long> {
                onTick(it)
            }, Consumer<Throwable> {
                logException(it)
            }, Action {
                onTick(0)
                onFinish()
                running = false
            })
    }

    private fun parseTimestampSeconds(serverFormatTimestamp: String): Long {
        val timeMillis = DateTimeUtils.parseTimestamp(serverFormatTimestamp)
        return TimeUnit.MILLISECONDS.toSeconds(timeMillis)
    }
}
