/*
 * Dagger factory that wraps NetworkModule.createGsonConverterFactory, feeding it the Gson instance
 * its provider yields. get() and provideGsonConverterFactory() do the same work, so each call
 * builds a new converter factory around whatever Gson the provider returns. A null result raises
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.velvabex.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {  
    // The provider is resolved here rather than in the constructor, so the Gson instance is
    // fetched only when a converter factory is actually requested.
    return Preconditions.checkNotNull(
        module.createGsonConverterFactory(gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GsonConverterFactory> create(NetworkModule module, Provider<Gson> gsonProvider) {  
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /** Proxies {@link NetworkModule#createGsonConverterFactory(Gson)}. */
  public GsonConverterFactory provideGsonConverterFactory() {  
    return Preconditions.checkNotNull(
        module.createGsonConverterFactory(gsonProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
