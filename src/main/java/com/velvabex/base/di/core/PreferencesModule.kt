/*
 * Dagger module that opens one private SharedPreferences file from the injected Context.
 * MODE_PRIVATE limits access to this app, and @Singleton keeps one handle per component.
 */
package com.velvabex.base.di.core

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class PreferencesModule {

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmStatic fun createPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("VELVABEX_PREF", Context.MODE_PRIVATE)
    }
}
