/*
 * Assembles CourtRepositoryImpl from a CourtDataStore and three mappers. The constructor and
 * create() only capture the four providers, and nothing is fetched until get(). get() asks each
 * provider for one value in parameter order and passes them to newInstance. No result is cached,
 * so each get() yields a new repository; whether its parts are shared depends on how each provider
 * is scoped.
 */
package com.velvabex.court.data.repository;

import com.velvabex.court.di.CourtDetailMapper;
import com.velvabex.court.di.CourtMapper;
import com.velvabex.court.di.CourtValuesMapper;
import com.velvabex.court.data.source.CourtDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtUseCaseFactory implements Factory<CourtRepositoryImpl> {
  private final Provider<CourtDataStore> courtDataStoreProvider;

  private final Provider<CourtValuesMapper> courtValuesMapperProvider;

  private final Provider<CourtMapper> courtMapperProvider;

  private final Provider<CourtDetailMapper> courtDetailMapperProvider;

  public CourtUseCaseFactory(Provider<CourtDataStore> courtDataStoreProvider,
      Provider<CourtValuesMapper> courtValuesMapperProvider,
      Provider<CourtMapper> courtMapperProvider, Provider<CourtDetailMapper> courtDetailMapperProvider) {
    this.courtDataStoreProvider = courtDataStoreProvider;
    this.courtValuesMapperProvider = courtValuesMapperProvider;
    this.courtMapperProvider = courtMapperProvider;
    this.courtDetailMapperProvider = courtDetailMapperProvider;
  }

  public static CourtUseCaseFactory create(Provider<CourtDataStore> courtDataStoreProvider,
      Provider<CourtValuesMapper> courtValuesMapperProvider,
      Provider<CourtMapper> courtMapperProvider, Provider<CourtDetailMapper> courtDetailMapperProvider) {
    return new CourtUseCaseFactory(courtDataStoreProvider, courtValuesMapperProvider, courtMapperProvider, courtDetailMapperProvider);
  }

  /**
   * Parameter order mirrors the repository constructor: data store, values mapper, court mapper,
   * detail mapper. get() relies on the same order.
   */
  public static CourtRepositoryImpl newInstance(CourtDataStore courtDataStore,
      CourtValuesMapper courtValuesMapper, CourtMapper courtMapper,
      CourtDetailMapper courtDetailMapper) {
    return new CourtRepositoryImpl(courtDataStore, courtValuesMapper, courtMapper, courtDetailMapper);
  }

  @Override
  public CourtRepositoryImpl get() {
    // If any provider throws, the providers to its left have already been queried and no
    // repository is returned.
    CourtRepositoryImpl instance = newInstance(courtDataStoreProvider.get(), courtValuesMapperProvider.get(), courtMapperProvider.get(), courtDetailMapperProvider.get());
    return instance;
  }
}
