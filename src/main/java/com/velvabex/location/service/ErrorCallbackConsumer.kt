package com.velvabex.location.service

import com.velvabex.base.util3.logException
import io.reactivex.functions.Consumer

/**
 * Logs the error, then runs the same callback as on success.
 */
internal class ErrorCallbackConsumer(private val callback: () -> Unit) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        logException(e)
        callback()
    }
}
