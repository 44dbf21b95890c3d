/*
 * Dagger module that provides the blockchain kit wrapper and a network BlockchainService created
 * from the injected Retrofit.
 */
package com.velvabex.blockchain.di

import android.content.Context
import com.velvabex.bcl.BlockchainWrapper
import com.velvabex.blockchain.network.BlockchainService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal abstract class BlockchainModule {

    companion object {

        @Provides
        @JvmStatic
        fun createClient(context: Context): BlockchainWrapper {
            val wrapper = BlockchainWrapper(context)
            // initKit is called before the wrapper is returned, so every injected wrapper has
            // already run it.
            wrapper.initKit()
            return wrapper
        }

        @Provides
        @JvmStatic
        fun createAccountService(restAdapter: Retrofit): BlockchainService = restAdapter.create(BlockchainService::class.java)

    }

}
