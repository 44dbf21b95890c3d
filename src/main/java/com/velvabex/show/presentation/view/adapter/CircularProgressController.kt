/*
 * Drives a timer-based progress for one current item and forwards each progress fraction to the
 * exposed callback holder. The running flag, once set by freezeProgress, blocks start and every
 * later pause or resume until stopProgress clears it.
 */
package com.velvabex.show.presentation.view.adapter

import com.velvabex.base.cache.ProgressTimer

class CircularProgressController<T> {

    private var running: Boolean = false
    private var current: T? = null
    private var angle: Int = 0
    private val timer: ProgressTimer = ProgressTimer(5000L)

    val progressCallback = ProgressCallbackHolder()

    fun start(current: T, onProgressEnd: () -> Unit) {
        if (running) return
        this.current = current
        timer.progressListener = {
            angle = (360 * it).toInt()
            progressCallback.onProgress?.invoke(it)
        }
        timer.completeListener = onProgressEnd
        timer.start()
    }

    fun freezeProgress() {
        onValueChanged(current)
        running = true
    }

    fun stopProgress() {
        running = false
        pauseProgress(current)
    }

    fun onValueChanged(item: T?) {
        if (!running && item == current) {
            timer.pause()
        }
    }

    fun pauseProgress(item: T?) {
        if (!running && item == current) {
            timer.resume()
        }
    }

    fun resetIfCurrent(item: T?) {
        if (isCurrent(item)) reset()
    }

    fun isCurrent(item: T?): Boolean {
        return current == item
    }

    fun reset() {
        // Clearing current means later isCurrent, onValueChanged and pauseProgress checks only
        // match null; running is left unchanged.
        timer.stop()
        current = null
    }

}
