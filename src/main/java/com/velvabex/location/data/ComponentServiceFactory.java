package com.velvabex.location.data;

import com.velvabex.location.data.remote.TrackLocationRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the provider's current value.
 */
public final class ComponentServiceFactory implements Factory<TrackLocationRepositoryImpl> {
  private final Provider<TrackLocationRemoteSource> trackLocationDataStoreProvider;

  public ComponentServiceFactory(Provider<TrackLocationRemoteSource> trackLocationDataStoreProvider) {
    this.trackLocationDataStoreProvider = trackLocationDataStoreProvider;
  }

  public static ComponentServiceFactory create(Provider<TrackLocationRemoteSource> trackLocationDataStoreProvider) {
    return new ComponentServiceFactory(trackLocationDataStoreProvider);
  }

  public static TrackLocationRepositoryImpl newInstance(TrackLocationRemoteSource trackLocationDataStore) {
    return new TrackLocationRepositoryImpl(trackLocationDataStore);
  }

  @Override
  public TrackLocationRepositoryImpl get() {
    return newInstance(trackLocationDataStoreProvider.get());
  }
}
