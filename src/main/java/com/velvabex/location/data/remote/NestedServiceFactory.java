package com.velvabex.location.data.remote;

import com.velvabex.location.api.TrackLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the provider's current value.
 */
public final class NestedServiceFactory implements Factory<TrackLocationRemoteSourceImpl> {
  private final Provider<TrackLocationRepository> trackLocationApiProvider;

  public NestedServiceFactory(Provider<TrackLocationRepository> trackLocationApiProvider) {
    this.trackLocationApiProvider = trackLocationApiProvider;
  }

  public static NestedServiceFactory create(Provider<TrackLocationRepository> trackLocationApiProvider) {
    return new NestedServiceFactory(trackLocationApiProvider);
  }

  public static TrackLocationRemoteSourceImpl newInstance(TrackLocationRepository trackLocationApi) {
    return new TrackLocationRemoteSourceImpl(trackLocationApi);
  }

  @Override
  public TrackLocationRemoteSourceImpl get() {
    return newInstance(trackLocationApiProvider.get());
  }
}
