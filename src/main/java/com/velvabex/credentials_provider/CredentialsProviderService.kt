/*
 * Hands every binding client the same binder stub, whose getCredential call returns the subclass's
 * getSessionToken result, null included.
 */
package com.velvabex.credentials_provider

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class CredentialsProviderService : Service() {

    private val binder = object : IPCCredProvider.Stub () {
        override fun getCredential(): String? {
            return getSessionToken()
        }
    }

    /**
     * Subclasses supply the token; a null result goes back to the caller as is.
     */
    abstract fun getSessionToken() : String?

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }
}
