/*
 * Wraps an action in a Single that runs it on each subscription, emitting its result, or any
 * thrown Throwable as onError.
 */
package com.velvabex.base.extensions

import io.reactivex.Single

object SingleFactory {

    fun <T> fromAction(action: () -> T): Single<T> {
        return Single.create<T> { emitter ->
            try {
                val result = action()
                emitter.onSuccess(result)
            } catch (error: Throwable) {
                emitter.onError(error)
            }
        }
    }
}
