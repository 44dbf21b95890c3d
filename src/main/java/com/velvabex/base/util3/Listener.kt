/*
 * Declares two payload-free callbacks, onComplete and onCancel, which implementers must both
 * supply.
 */
package com.velvabex.base.util3

interface Listener {
    fun onComplete()

    fun onCancel()
}
