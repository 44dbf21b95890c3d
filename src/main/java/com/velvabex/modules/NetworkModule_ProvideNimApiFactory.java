/*
 * Dagger factory that produces the NimApi implementation by taking the Retrofit instance from its
 * provider and calling NetworkModule.createNimApi. Each get() asks the provider again and creates
 * a new proxy, and a null result throws NullPointerException with the fixed message.
 */
package com.velvabex.modules;

import com.velvabex.http.NimApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNimApiFactory implements Factory<NimApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNimApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NimApi get() {  
    // The API object inherits the base URL, client and converters of whichever Retrofit the
    // provider returns.
    return Preconditions.checkNotNull(
        module.createNimApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NimApi> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvideNimApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#createNimApi(Retrofit)}. */
  public NimApi provideNimApi() {  
    return Preconditions.checkNotNull(
        module.createNimApi(retrofitProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
