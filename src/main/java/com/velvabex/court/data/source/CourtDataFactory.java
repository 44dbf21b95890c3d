package com.velvabex.court.data.source;

import com.velvabex.court.network.service.CourtService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps the CourtService supplied at that moment in a new
 * CourtRemoteDataStore. Any binding for that type is accepted.
 */
public final class CourtDataFactory implements Factory<CourtRemoteDataStore> {
  private final Provider<CourtService> courtRepositoryProvider;

  public CourtDataFactory(Provider<CourtService> courtRepositoryProvider) {
    this.courtRepositoryProvider = courtRepositoryProvider;
  }

  public static CourtDataFactory create(Provider<CourtService> courtRepositoryProvider) {
    return new CourtDataFactory(courtRepositoryProvider);
  }

  public static CourtRemoteDataStore newInstance(CourtService courtRepository) {
    return new CourtRemoteDataStore(courtRepository);
  }

  @Override
  public CourtRemoteDataStore get() {
    CourtRemoteDataStore instance = newInstance(courtRepositoryProvider.get());
    return instance;
  }
}
