/*
 * Lists the four objects the auth module receives from outside its own Dagger graph.
 */
package com.velvabex.auth.di

import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.data.network.NetworkStateProvider
import com.velvabex.base.data.network.errors.ApiErrorHandler

import retrofit2.Retrofit

/**
 * Auth module dependencies
 */
interface AuthDependencies {
    // Required dependencies.
    val networkService: NetworkStateProvider
    val preferenceUtils: AppPreferences
    val errorHandler: ApiErrorHandler
    /**
     * Retrofit is the type that provideAuthApiService takes to create AuthService.
     */
    val retrofit: Retrofit
}
