/*
 * Provides TransactionApi2 by having the injected Retrofit generate an implementation of that
 * interface.
 */
package com.velvabex.transaction.di

import com.velvabex.transaction.network.TransactionApi2
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TransactionServiceModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideService(restAdapter: Retrofit): TransactionApi2 = restAdapter.create(
                TransactionApi2::class.java)
    }
}
