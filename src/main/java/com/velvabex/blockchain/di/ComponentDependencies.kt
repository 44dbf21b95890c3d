/*
 * Declares the Context, AppPreferences and Retrofit that the blockchain graph takes from upstream.
 */
package com.velvabex.blockchain.di

import android.content.Context
import com.velvabex.base.di.storage.AppPreferences
import retrofit2.Retrofit

interface ComponentDependencies {

    val context: Context

    val networkProvider: AppPreferences

    val retrofit: Retrofit

}
