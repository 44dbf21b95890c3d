package com.velvabex.location.service

import io.reactivex.functions.Action

/**
 * Adapts a plain Kotlin lambda to an RxJava Action run on completion.
 */
internal class RunCallbackAction(private val callback: () -> Unit) : Action {

    override fun run() {
        callback()
    }
}
