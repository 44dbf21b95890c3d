/*
 * Exposes a GoogleClientIdProvider; GoogleSignInProvider caches this component per context.
 */
package com.velvabex.gsa.di

import com.velvabex.gsa.provider2.GoogleClientIdProvider

interface GoogleSignInComponent {
    fun getHelperComponent(): GoogleClientIdProvider
}
