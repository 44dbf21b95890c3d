/*
 * Builds DataInfoRepositoryImpl for dependency injection. On every get() it pulls a
 * DataInfoDataStore and a RefRequestIdMapper from its two providers and passes them to
 * newInstance.
 */
package com.velvabex.analytics.data;

import com.velvabex.analytics.mapper.RefRequestIdMapper;
import com.velvabex.analytics.data.store.DataInfoDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<DataInfoRepositoryImpl> {
  private final Provider<DataInfoDataStore> repositoryProvider;

  private final Provider<RefRequestIdMapper> mapperProvider;

  public RepositoryFactory(Provider<DataInfoDataStore> repositoryProvider, Provider<RefRequestIdMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DataInfoRepositoryImpl get() {
    // No instance is cached here; each call constructs a new repository, and any sharing comes
    // from the providers given to create.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static RepositoryFactory create(Provider<DataInfoDataStore> repositoryProvider, Provider<RefRequestIdMapper> mapperProvider) {
    return new RepositoryFactory(repositoryProvider, mapperProvider);
  }

  public static DataInfoRepositoryImpl newInstance(DataInfoDataStore repository, RefRequestIdMapper mapper) {
    return new DataInfoRepositoryImpl(repository, mapper);
  }
}
