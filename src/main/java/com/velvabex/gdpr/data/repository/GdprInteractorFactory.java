/*
 * Dagger factory that builds a GdprRepositoryImpl from a remote data source and a local data
 * source, each resolved from its provider. get() creates a new repository each time; a single
 * shared repository requires an outer caching wrapper.
 */
package com.velvabex.gdpr.data.repository;

import com.velvabex.gdpr.data.source.GdprLocalDataSource;
import com.velvabex.gdpr.data.source.GdprRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Repository provider
 */
public final class GdprInteractorFactory implements Factory<GdprRepositoryImpl> {
  private final Provider<GdprRemoteDataSource> remoteSourceProvider;
  /**
   * Supplies the local data source, which becomes the repository's second constructor argument.
   */
  private final Provider<GdprLocalDataSource> mapperProvider;

  public GdprInteractorFactory(Provider<GdprRemoteDataSource> remoteSourceProvider, Provider<GdprLocalDataSource> mapperProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GdprRepositoryImpl get() {
    // Argument order matters: remote first, then local, matching the constructor.
    return newInstance(remoteSourceProvider.get(), mapperProvider.get());
  }

  public static GdprInteractorFactory create(Provider<GdprRemoteDataSource> remoteSourceProvider, Provider<GdprLocalDataSource> mapperProvider) {
    return new GdprInteractorFactory(remoteSourceProvider, mapperProvider);
  }

  public static GdprRepositoryImpl newInstance(GdprRemoteDataSource gdprRemoteDataSource, GdprLocalDataSource gdprLocalDataSource) {
    return new GdprRepositoryImpl(gdprRemoteDataSource, gdprLocalDataSource);
  }
}
