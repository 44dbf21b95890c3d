package com.velvabex.location.service

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker

/**
 * Completes the worker future with success once sending succeeds.
 */
internal class SuccessCallback(
        private val completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>
) : () -> Unit {

    override fun invoke() {
        completer.set(ListenableWorker.Result.success())
    }
}
