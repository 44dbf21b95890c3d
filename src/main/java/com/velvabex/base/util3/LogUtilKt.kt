/*
 * Routes log calls. The plain log helpers have empty bodies, while the throwable and message
 * helpers go to Crashlytics through reportToCrashlytics, which does nothing unless Fabric is
 * initialized.
 */
@file:JvmName("LogUtilKt")

package com.velvabex.base.util3

import com.crashlytics.android.Crashlytics
import com.velvabex.base.datetime.MessageException
import io.fabric.sdk.android.Fabric

fun logAny(tagOrAnything: Any?, message: String? = null) {
    // Throwables are reported, each element of an Iterable is passed to logQuietly as its tag, and
    // anything else goes to logQuietly.
    when (tagOrAnything) {
        is Throwable -> logThrowable(tagOrAnything, message)
        is Iterable<*> -> {
            for (item in tagOrAnything) {
                logQuietly(tag = item)
            }
        }
        else -> logQuietly(tagOrAnything, message)
    }
}

fun logQuietly(tag: Any?, message: String? = null) {
    //Log stub
}

fun logText(message: String) {
    logTextQuietly(message)
}

fun logTextQuietly(message: String) {
    //Log stub
}

fun logThrowable(throwable: Throwable?, message: String? = null) {
    reportToCrashlytics(throwable, null)
}

fun logMessage(message: String?) {
    reportToCrashlytics(null, message)
}

fun reportToCrashlytics(throwable: Throwable?, message: String? = null) {
    if (Fabric.isInitialized() && Crashlytics.getInstance() != null) {
        // A null throwable is wrapped in a MessageException that carries the message or, when that
        // is null, a fixed fallback text.
        Crashlytics.logException(throwable ?: MessageException(message ?: "Something went wrong"))
    }
}

fun logException(throwable: Throwable) {
    reportToCrashlytics(throwable, null)
}

fun loge(throwable: Throwable) {
    logThrowable(throwable)
}
