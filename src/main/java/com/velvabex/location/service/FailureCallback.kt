package com.velvabex.location.service

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker

/**
 * Completes the worker future with failure; the throwable is neither logged nor kept.
 */
internal class FailureCallback(
        private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        completer.set(ListenableWorker.Result.failure())
    }
}
