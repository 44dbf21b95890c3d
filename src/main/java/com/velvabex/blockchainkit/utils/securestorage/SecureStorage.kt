package com.velvabex.blockchainkit.utils.securestorage

import android.content.Context
import android.content.SharedPreferences

/**
 * The kit's secrets (the BKS store password), kept in a preferences file private to the app.
 */
class SecureStorage private constructor(private val prefs: SharedPreferences) {

    companion object {
        fun getInstance(context: Context) =
            SecureStorage(context.getSharedPreferences("Velvabex.SecureStorage", Context.MODE_PRIVATE))
    }

    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    /**
     * Written synchronously; a value that could not be saved throws, so nothing relies on it.
     */
    @Throws(SecureStorageException::class)
    fun putString(key: String, value: String) {
        if (!prefs.edit().putString(key, value).commit()) throw SecureStorageException("Could not save $key")
    }
}
