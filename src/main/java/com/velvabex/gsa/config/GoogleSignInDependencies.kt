/*
 * Declares the Android Context and client ID source Google sign-in needs.
 */
package com.velvabex.gsa.config

import android.content.Context
import com.velvabex.gsa.provider2.GoogleClientIdProvider

interface GoogleSignInDependencies {
    val context: Context
    val googleServicesProvider: GoogleClientIdProvider
}
