/*
 * Produces the Retrofit instance by combining an OkHttpClient and a GsonConverterFactory from two
 * providers and passing them to BranchModule.provideRetrofit. get() fetches both values on every
 * call, client first, and rejects a null result. It caches nothing itself; DaggerBranchComponent
 * wraps it in DoubleCheck, so one Retrofit is built per component and reused by BranchApiFactory.
 */
package com.velvabex.branch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BranchRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public BranchRetrofitFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(clientProvider.get(), converterFactoryProvider.get());
  }

  public static BranchRetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider) {
    return new BranchRetrofitFactory(clientProvider, converterFactoryProvider);
  }

  /** Proxies {@link BranchModule#provideRetrofit}. */
  public static Retrofit proxyProvideRetrofit(
      OkHttpClient client, GsonConverterFactory converterFactory) {
    // A null from provideRetrofit stops here with a NullPointerException carrying this message
    // rather than reaching BranchApiFactory, which builds the service from this Retrofit.
    return Preconditions.checkNotNull(
        BranchModule.provideRetrofit(client, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
