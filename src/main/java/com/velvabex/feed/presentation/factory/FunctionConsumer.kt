package com.velvabex.feed.presentation.factory

import io.reactivex.functions.Consumer

/**
 * Used for convert lambda exp to RX Consumer object.
 */
class FunctionConsumer(private val action: (Any) -> Any) : Consumer<Any> {
    /**
     * The action's result is discarded; only its side effect counts.
     */
    override fun accept(t: Any) {
        action(t)
    }
}
