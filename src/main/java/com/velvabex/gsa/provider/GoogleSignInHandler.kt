/*
 * Runs Google sign-in through the Play Services client and passes the signed-in account's ID token
 * to a stored callback. initialize must run first. It stores the callback, builds the client with
 * an ID-token request from the provider's string resource, and loads any cached account.
 * startSignIn and handleResult then either reuse that account or launch the sign-in intent and
 * read its result. Both paths end in notifyAccountReady, and all of these calls share the client,
 * account and callback fields.
 */
package com.velvabex.gsa.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.velvabex.gsa.provider2.GoogleClientIdProvider

class GoogleSignInHandler(
        private val context: Context,
        private val googleServicesProvider: GoogleClientIdProvider
) : SignInHandler {

    private var onAccountReady: ((String?) -> Unit)? = null

    private var client: GoogleSignInClient? = null

    private var account: GoogleSignInAccount? = null

    override fun initialize(onAccountReady: (String?) -> Unit) {
        // Throws ClassCastException unless the handler was built with an Activity as its context.
        context as Activity
        this.onAccountReady = onAccountReady
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(googleServicesProvider.clientIdResource))
                .build()
        client = GoogleSignIn.getClient(context, gso)
        account = GoogleSignIn.getLastSignedInAccount(context)

        account?.let { notifyAccountReady(it) }
    }

    override fun signOut() {
        client?.signOut()
        // Clearing the cached account makes the next startSignIn launch the intent instead of
        // reusing the old token.
        account = null
    }

    override fun initializeAndSignIn(onAccountReady: (String?) -> Unit, signInIntent: (Intent, Int) -> Unit) {
        initialize(onAccountReady)
        if (account == null) startSignIn(signInIntent)
    }

    override fun startSignIn(signInIntent: (Intent, Int) -> Unit) {
        // A cached account short-circuits: its token is reported and no intent is launched. If
        // initialize never ran, client is null and nothing happens.
        account?.run {
            notifyAccountReady(this)
            return@startSignIn
        }
        client?.signInIntent?.run {
            signInIntent.invoke(this, SIGN_IN_REQUEST)
            return@startSignIn
        }
    }

    override fun handleResult(requestCode: Int, data: Intent?, onCancel: (() -> Unit)?) {
        // Results for any other request code, or with no data, are treated as a cancel.
        if (requestCode == SIGN_IN_REQUEST && data != null) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.exception != null) {
                onCancel?.invoke()
            } else {
                account = task.result
                account?.let { notifyAccountReady(it) }
            }
        } else {
            onCancel?.invoke()
        }
    }

    private fun notifyAccountReady(account: GoogleSignInAccount) {
        onAccountReady?.invoke(account.idToken)
    }

    companion object {

        /**
         * The request code sent with the sign-in intent and matched again in handleResult.
         */
        const val SIGN_IN_REQUEST = 1234

    }

}
