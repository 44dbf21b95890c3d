package com.velvabex.transaction.di

import com.velvabex.transaction.data.network.TransactionService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class TransactionServiceModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideService(restAdapter: Retrofit): TransactionService = restAdapter.create(
                TransactionService::class.java)
    }
}
