/*
 * Wraps a side-effecting action in a Completable that runs it on each subscription, turning any
 * thrown Throwable into onError.
 */
package com.velvabex.base.extensions

import io.reactivex.Completable

object CompletableFactory {

    fun fromAction(action: () -> Unit): Completable {
        return Completable.create { emitter ->
            try {
                action()
                emitter.onComplete()
            } catch (error: Throwable) {
                emitter.onError(error)
            }
        }
    }
}
