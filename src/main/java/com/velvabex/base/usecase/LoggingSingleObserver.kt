/*
 * Base single observer that sends errors to reportToCrashlytics and leaves onSuccess to
 * subclasses.
 */
package com.velvabex.base.usecase

import com.velvabex.base.util3.reportToCrashlytics
import io.reactivex.observers.DisposableSingleObserver

abstract class LoggingSingleObserver<T> : DisposableSingleObserver<T>() {
    override fun onError(e: Throwable) {
        reportToCrashlytics(e)
    }
}
