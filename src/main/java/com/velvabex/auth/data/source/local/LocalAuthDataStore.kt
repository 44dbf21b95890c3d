package com.velvabex.auth.data.source.local

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Provides local data for authentication.
 */
interface LocalAuthDataStore {

    /**
     * Saves the user id locally
     * @param userId to save
     */
    fun saveUserId(userId: String): Completable

    /**
     * @return the user id stored locally
     */
    fun getUserId(): Single<String>
}
