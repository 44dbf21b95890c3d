/*
 * Dagger module that provides AuthService by having the injected Retrofit instance generate an
 * implementation of that interface.
 */
package com.velvabex.auth.di

import com.velvabex.auth.di.network.AuthService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
@Suppress("ClassName")
abstract class AuthRepository_Module {
    companion object {
        @Provides
        @JvmStatic
        fun provideAuthApiService(retrofit: Retrofit): AuthService = retrofit.create(
                AuthService::class.java
        )
    }
}
