/*
 * Sends the no-connection string resource to the listener only for an ApiErrorException with error
 * code -2, and otherwise does nothing.
 */
package com.velvabex.currency.presentation.error

import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.currency.presentation.R

class ApiErrorHandler {

    fun notifyNoConnection(t: Throwable, simpleListener: (Int) -> Unit) {
        if (t is ApiErrorException && t.errorCode == -2) {
            simpleListener(R.string.no_connect)
        }
    }
}
