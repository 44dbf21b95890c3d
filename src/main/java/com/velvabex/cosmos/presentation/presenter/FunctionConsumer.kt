/*
 * Adapts a Kotlin function into an RxJava Consumer, discarding the function's return value.
 */
package com.velvabex.cosmos.presentation.presenter

import io.reactivex.functions.Consumer

private class FunctionConsumer<T : Any, S : Any>(private val action: (T) -> S) : Consumer<T> {

    override fun accept(t: T) {
        action.invoke(t)
    }
}
