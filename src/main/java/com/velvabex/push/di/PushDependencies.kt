/*
 * Lists the context, WorkManager, network-state and Retrofit objects a push component needs; all
 * four are non-null.
 */
package com.velvabex.push.di

import android.content.Context
import androidx.work.WorkManager
import com.velvabex.base.data.network.NetworkStateProvider
import retrofit2.Retrofit

interface PushDependencies {

    val context: Context
    val workManager: WorkManager
    val networkClient: NetworkStateProvider
    val retrofit: Retrofit
}
