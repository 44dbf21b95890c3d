/*
 * Dagger module that exposes WorkManager for the injected Context, cached once per component by
 * @Singleton.
 */
package com.velvabex.base.di.core

import android.content.Context
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object WorkManagerModule {

    @Provides
    @Singleton
    fun getWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
