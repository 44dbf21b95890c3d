/*
 * Dagger factory that obtains the Retrofit instance from its provider and asks GdprApiModule for
 * the GDPR API service. Each get call creates the service again; the component wraps this factory
 * in DoubleCheck to keep a single service instance.
 */
package com.velvabex.gdpr.di;

import com.velvabex.gdpr.data.remote.GdprApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Gdpr Rest Api service
 */
public final class GdprApiFactory implements Factory<GdprApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public GdprApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GdprApiService get() {
    return provideGdprApi(retrofitProvider.get());
  }

  public static GdprApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GdprApiFactory(retrofitProvider);
  }

  /**
   * A null return from the module method is turned into a NullPointerException carrying the
   * message below, instead of being injected.
   */
  public static GdprApiService provideGdprApi(Retrofit retrofit) {
    return Preconditions.checkNotNull(GdprApiModule.provideGdprApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
