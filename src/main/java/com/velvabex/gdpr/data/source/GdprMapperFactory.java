/*
 * Dagger factory that wraps the store from the injected provider in a new GdprLocalDataSource each
 * time get is called.
 */
package com.velvabex.gdpr.data.source;

import com.velvabex.gdpr.data.local.GdprRulesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Local source factory
 */
public final class GdprMapperFactory implements Factory<GdprLocalDataSource> {
  private final Provider<GdprRulesStore> repositoryProvider;

  /**
   * The component passes its preferences-backed store provider here through a raw cast.
   */
  public GdprMapperFactory(Provider<GdprRulesStore> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GdprLocalDataSource get() {
    return newInstance(repositoryProvider.get());
  }

  public static GdprMapperFactory create(Provider<GdprRulesStore> repositoryProvider) {
    return new GdprMapperFactory(repositoryProvider);
  }

  /**
   * Static path for building the local data source from an existing store.
   */
  public static GdprLocalDataSource newInstance(GdprRulesStore gdprRulesStore) {
    return new GdprLocalDataSource(gdprRulesStore);
  }
}
