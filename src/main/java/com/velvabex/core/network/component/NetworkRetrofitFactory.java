/*
 * Produces a Retrofit instance by passing an OkHttpClient and a GsonConverterFactory to
 * RetrofitFactory.createRetrofit, and rejects a null result.
 */
package com.velvabex.core.network.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkRetrofitFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

    public NetworkRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
                                        Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    }

    public static NetworkRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider,
                                                        Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
        return new NetworkRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
    }

    /**
     * Direct form for callers holding resolved objects. A null from RetrofitFactory becomes a
     * NullPointerException with this message rather than a null Retrofit.
     */
    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        return Preconditions.checkNotNull(RetrofitFactory.createRetrofit(okHttpClient, gsonConverterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call resolves the client provider, then the converter provider, and builds again. An
     * exception from either provider propagates before RetrofitFactory is reached.
     */
    @Override
    public Retrofit get() {
        return provideRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
    }
}
