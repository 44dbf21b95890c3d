/*
 * Dagger module that builds the GoodsService Retrofit interface from the injected Retrofit, once
 * per component since it is a singleton.
 */
package com.velvabex.goods.di

import com.velvabex.goods.data.remote.GoodsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
abstract class GoodsServiceModule {

    @dagger.Module
    companion object {

        @JvmStatic
        @Provides
        @Singleton
        fun provideGoodsService(retrofit: Retrofit): GoodsService {
            return retrofit.create(GoodsService::class.java)
        }
    }
}
