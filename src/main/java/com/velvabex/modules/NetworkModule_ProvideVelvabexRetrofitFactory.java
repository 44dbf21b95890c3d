/*
 * Dagger factory for the Retrofit instance. Each get() reads the endpoint string, the OkHttpClient
 * and the Gson converter factory from their providers and hands them to
 * NetworkModule.createRetrofit. Because the providers are asked on every call, a new Retrofit is
 * built each time, shared only as far as the client and converter it receives. Retrofit's builder
 * throws IllegalArgumentException for a base URL without a trailing slash, so a bad endpoint fails
 * here rather than at the first request.
 */
package com.velvabex.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideVelvabexRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  public NetworkModule_ProvideVelvabexRetrofitFactory(
      NetworkModule module, 
      Provider<String> endpointProvider, 
      Provider<OkHttpClient> clientProvider, 
      Provider<GsonConverterFactory> converterFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {  
    // Arguments are resolved left to right, so the endpoint string is read before the client and
    // converter factory are obtained.
    return Preconditions.checkNotNull(
        module.createRetrofit(
            endpointProvider.get(), 
            clientProvider.get(), 
            converterFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module, 
      Provider<String> endpointProvider, 
      Provider<OkHttpClient> clientProvider, 
      Provider<GsonConverterFactory> converterFactoryProvider) {  
    return new NetworkModule_ProvideVelvabexRetrofitFactory(
        module, endpointProvider, clientProvider, converterFactoryProvider);
  }

  /**
   * Proxies
   * {@link NetworkModule#createRetrofit(String, OkHttpClient, GsonConverterFactory)}.
   */
  public Retrofit provideVelvabexRetrofit() {  
    return Preconditions.checkNotNull(
        module.createRetrofit(
            endpointProvider.get(), 
            clientProvider.get(), 
            converterFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
