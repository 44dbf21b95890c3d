/*
 * Contract for a sign-in flow that reports an ID token through a callback and launches its UI via
 * an Intent and request code.
 */
package com.velvabex.gsa.provider

import android.content.Intent

interface SignInHandler {

    fun initialize(onAccountReady: (String?) -> Unit)

    fun signOut()

    fun initializeAndSignIn(onAccountReady: (String?) -> Unit, signInIntent: (Intent, Int) -> Unit)

    fun startSignIn(signInIntent: (Intent, Int) -> Unit)

    fun handleResult(requestCode: Int, data: Intent?, onCancel: (() -> Unit)? = null)

}
