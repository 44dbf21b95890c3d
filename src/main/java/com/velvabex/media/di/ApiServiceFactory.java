/*
 * Supplies the MediaService by passing the provided Retrofit to
 * MediaServiceFactory.createMediaService and rejecting a null result. Each get() queries the
 * Retrofit provider again and calls the creator anew.
 */
package com.velvabex.media.di;

import com.velvabex.media.data.network.MediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<MediaService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaService get() {
    // Retrofit is resolved lazily, so a null Retrofit from the dependencies fails at the first
    // get(), not when this factory is created.
    return proxyProvideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(retrofitProvider);
  }

  /**
   * Proxies {@link MediaServiceFactory#createMediaService}.
   */
  public static MediaService proxyProvideApiService(Retrofit retrofit) {
    // If createMediaService returns null, it fails here with a NullPointerException instead of
    // handing null to MediaService users.
    return Preconditions.checkNotNull(MediaServiceFactory.createMediaService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
