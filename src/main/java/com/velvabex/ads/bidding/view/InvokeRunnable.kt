package com.velvabex.ads.bidding.view

/**
 * this runnable just invokes function type
 */
internal class InvokeRunnable(private val action:()->Unit):Runnable{
    /**
     * Runs the wrapped function on whatever thread executes this runnable.
     */
    override fun run() {
        action.invoke()
    }
}
