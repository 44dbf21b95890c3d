/*
 * Base observer that logs errors and ignores completion, leaving onNext to subclasses.
 */
package com.velvabex.base.usecase

import com.velvabex.base.util3.loge
import io.reactivex.observers.DisposableObserver

abstract class LoggingDisposableObserver<T> : DisposableObserver<T>() {

    override fun onError(e: Throwable) {
        loge(e)
    }

    override fun onComplete() {
    }
}
