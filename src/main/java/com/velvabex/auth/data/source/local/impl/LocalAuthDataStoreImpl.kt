/*
 * Stores and reads the referral user id through AppPreferences, wrapping the write in a
 * Completable and the read in a Single with the base extension factories.
 */
package com.velvabex.auth.data.source.local.impl

import com.velvabex.auth.data.source.local.LocalAuthDataStore
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.extensions.CompletableFactory
import com.velvabex.base.extensions.SingleFactory

class LocalAuthDataStoreImpl(
        private val preferenceUtils: AppPreferences
) : LocalAuthDataStore {

    override fun saveUserId(userId: String) = CompletableFactory.fromAction {
        preferenceUtils.setReferralUserId(userId)
    }

    override fun getUserId() = SingleFactory.fromAction { preferenceUtils.getReferralUserId() }

}
