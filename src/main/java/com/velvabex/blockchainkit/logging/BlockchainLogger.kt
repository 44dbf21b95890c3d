/*
 * Forwards exceptions and messages to the Crashlytics core logger, and does nothing when no
 * Crashlytics instance or core is available.
 */
package com.velvabex.blockchainkit.logging

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore

object BlockchainLogger {
    fun logException(throwable: Throwable) {
        Crashlytics.getInstance()?.core?.logException(throwable)
    }

    fun log(
        tag: String = "Blockchainkit",
        msg: String
    ) {
        Crashlytics.getInstance()?.core?.log(msg)
    }
}
