package com.velvabex.location.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the provider's current value.
 */
public final class CoreServiceFactory implements Factory<TrackLocationRepository> {
  private final Provider<TrackLocationService> trackLocationServiceProvider;

  public CoreServiceFactory(Provider<TrackLocationService> trackLocationServiceProvider) {
    this.trackLocationServiceProvider = trackLocationServiceProvider;
  }

  public static CoreServiceFactory create(Provider<TrackLocationService> trackLocationServiceProvider) {
    return new CoreServiceFactory(trackLocationServiceProvider);
  }

  public static TrackLocationRepository newInstance(TrackLocationService trackLocationService) {
    return new TrackLocationRepository(trackLocationService);
  }

  @Override
  public TrackLocationRepository get() {
    return newInstance(trackLocationServiceProvider.get());
  }
}
