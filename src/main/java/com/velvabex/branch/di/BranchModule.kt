/*
 * Supplies the networking objects behind the branch API service. An OkHttp client with a 20-second
 * read timeout that follows redirects feeds a Retrofit instance with a fixed base address, the
 * Gson converter factory from the component's dependencies and an RxJava2 call adapter, and that
 * Retrofit creates the BranchApi implementation.
 */
package com.velvabex.branch.di

import com.velvabex.branch.remote.BranchApi
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

@Module
abstract class BranchModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideBranchService(restAdapter: Retrofit): BranchApi {
            // Retrofit builds a proxy implementing the BranchApi interface; its calls resolve
            // relative paths against the base address.
            return restAdapter.create(BranchApi::class.java)
        }

        // retrofit part

        @Provides
        @JvmStatic
        fun provideHttpClient(): OkHttpClient {
            return OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .build()
        }

        @Provides
        @JvmStatic
        fun provideRetrofit(httpClient: OkHttpClient, gsonConverterFactory: GsonConverterFactory): Retrofit {
            return Retrofit.Builder()
                    .baseUrl("https://api.branch.io/")
                    .addConverterFactory(gsonConverterFactory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build()
        }
    }
}
