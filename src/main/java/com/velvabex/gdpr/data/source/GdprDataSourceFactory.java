/*
 * Dagger factory that combines a GdprRemoteSource with a GdprRuleMapper into a new
 * GdprRemoteDataSource. Each get call resolves both providers and builds a fresh data source.
 */
package com.velvabex.gdpr.data.source;

import com.velvabex.gdpr.data.defaults.GdprRuleMapper;
import com.velvabex.gdpr.data.remote.GdprRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Remote data source factory
 */
public final class GdprDataSourceFactory implements Factory<GdprRemoteDataSource> {
  private final Provider<GdprRemoteSource> remoteProvider;
  /**
   * Supplies the rule mapper; in the component graph this source yields a new mapper per call.
   */
  private final Provider<GdprRuleMapper> localProvider;

  public GdprDataSourceFactory(Provider<GdprRemoteSource> remoteProvider, Provider<GdprRuleMapper> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public GdprRemoteDataSource get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static GdprDataSourceFactory create(Provider<GdprRemoteSource> remoteProvider, Provider<GdprRuleMapper> localProvider) {
    return new GdprDataSourceFactory(remoteProvider, localProvider);
  }

  /**
   * Static path that builds the data source from ready instances, skipping the providers.
   */
  public static GdprRemoteDataSource newInstance(GdprRemoteSource gdprRemoteSource, GdprRuleMapper gdprRuleMapper) {
    return new GdprRemoteDataSource(gdprRemoteSource, gdprRuleMapper);
  }
}
