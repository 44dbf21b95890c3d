/*
 * Builds an AdsRemoteSource from an AdsApi, a NetworkStateProvider and an ApiErrorHandler. get()
 * pulls one value from each stored Provider and passes them to newInstance, which is also callable
 * directly with ready objects. The factory caches nothing, so whether callers share one
 * AdsRemoteSource depends on how the factory is wrapped; DaggerAdsComponent wraps it in
 * DoubleCheck.
 */
package com.velvabex.ads.api;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsRepositoryFactory implements Factory<AdsRemoteSource> {
  private final Provider<AdsApi> adsApiProvider;

  private final Provider<NetworkStateProvider> networkProvider;

  private final Provider<ApiErrorHandler> errorMapperProvider;

  public AdsRepositoryFactory(
      Provider<AdsApi> adsApiProvider,
      Provider<NetworkStateProvider> networkProvider,
      Provider<ApiErrorHandler> errorMapperProvider) {
    this.adsApiProvider = adsApiProvider;
    this.networkProvider = networkProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AdsRemoteSource get() {
    // Providers are resolved in constructor order on every call, and each call constructs a fresh
    // AdsRemoteSource.
    return newInstance(adsApiProvider.get(), networkProvider.get(), errorMapperProvider.get());
  }

  public static AdsRepositoryFactory create(
      Provider<AdsApi> adsApiProvider,
      Provider<NetworkStateProvider> networkProvider,
      Provider<ApiErrorHandler> errorMapperProvider) {
    return new AdsRepositoryFactory(adsApiProvider, networkProvider, errorMapperProvider);
  }

  /**
   * errorMapperProvider here is the ApiErrorHandler itself, not a Provider.
   */
  public static AdsRemoteSource newInstance(AdsApi adsApi, NetworkStateProvider networkProvider, ApiErrorHandler errorMapperProvider) {
    return new AdsRemoteSource(adsApi, networkProvider,
        errorMapperProvider);
  }
}
