/*
 * Supplies the session token to the inherited credentials provider service by reading it from
 * AppPreferences, which onCreate injects; getSessionToken relies on that injection having run
 * first.
 */
package com.velvabex.base

import com.velvabex.base.di.component3.AuthProviderServiceComponent
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.credentials_provider.CredentialsProviderService
import javax.inject.Inject

class AuthProviderService : CredentialsProviderService() {

    @Inject
    lateinit var preferenceUtils: AppPreferences

    override fun getSessionToken(): String? = preferenceUtils.velvabexAuthToken

    override fun onCreate() {
        super.onCreate()
        AuthProviderServiceComponent.FACTORY.builder().inject(this)
    }
}
