/*
 * The contract the phonebook graph needs from outside. Dagger turns each method into a binding for
 * its return type, so the return types matter and the method names do not.
 */
package com.velvabex.phonebook.contact.component.deps

import android.content.Context
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler
import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.profile.data.repository.ProfileCacheRepository
import retrofit2.Retrofit

interface CoreDependencies {

    fun profileDependencies(): ProfileCacheRepository

    fun context(): Context

    fun baseDependencies(): AppPreferences

    fun networkConfig(): NetworkStateProvider

    fun errorMapper(): ApiErrorHandler

    fun schedulers(): RxSchedulers

    /**
     * DatabaseModule uses this Retrofit to create the PhoneBookService.
     */
    fun retrofit(): Retrofit
}
