package com.velvabex.court.data.source;

import com.velvabex.court.data.network.CourtNetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps the CourtNetworkRepository supplied at that moment in a new
 * CourtRemoteDataStore. Any binding for that type is accepted.
 */
public final class CourtDataFactory implements Factory<CourtRemoteDataStore> {
  private final Provider<CourtNetworkRepository> courtRepositoryProvider;

  public CourtDataFactory(Provider<CourtNetworkRepository> courtRepositoryProvider) {
    this.courtRepositoryProvider = courtRepositoryProvider;
  }

  public static CourtDataFactory create(Provider<CourtNetworkRepository> courtRepositoryProvider) {
    return new CourtDataFactory(courtRepositoryProvider);
  }

  public static CourtRemoteDataStore newInstance(CourtNetworkRepository courtRepository) {
    return new CourtRemoteDataStore(courtRepository);
  }

  @Override
  public CourtRemoteDataStore get() {
    CourtRemoteDataStore instance = newInstance(courtRepositoryProvider.get());
    return instance;
  }
}
