package com.velvabex.base.util3

/**
 * Returns at once, and the passed lambda is neither run nor kept.
 */
fun runAction(action: () -> Unit) {
    // The action is not invoked
}
