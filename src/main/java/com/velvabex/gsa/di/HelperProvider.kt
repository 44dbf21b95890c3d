/*
 * Exposes the SignInHandler; GoogleSignInProvider extends this, so the result of its create
 * supplies it.
 */
package com.velvabex.gsa.di

import com.velvabex.gsa.provider.SignInHandler

interface HelperProvider {
    fun getGoogleSignInHelper(): SignInHandler
}
