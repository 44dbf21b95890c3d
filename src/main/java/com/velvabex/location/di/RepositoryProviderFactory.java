package com.velvabex.location.di;

import com.velvabex.location.provider3.LocationProvider;
import com.velvabex.location.provider.select.ProviderSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get asks the selector provider again and builds a new LocationProvider.
 * DaggerLocationServiceComponent wraps it in DoubleCheck to keep one.
 */
public final class RepositoryProviderFactory implements Factory<LocationProvider> {
  private final Provider<ProviderSelector> provider;

  public RepositoryProviderFactory(Provider<ProviderSelector> provider) {
    this.provider = provider;
  }

  @Override
  public LocationProvider get() {
    return provideRepository(provider.get());
  }

  public static RepositoryProviderFactory create(Provider<ProviderSelector> provider) {
    return new RepositoryProviderFactory(provider);
  }

  /**
   * A null from LocationModule throws NullPointerException here.
   */
  public static LocationProvider provideRepository(ProviderSelector locationApi) {
    return Preconditions.checkNotNull(LocationModule.provideLocationProvider(locationApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
