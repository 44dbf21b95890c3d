/*
 * Builds a new CourtPreviewMapper on each get() from the PreCourtMapper its provider returns at
 * that moment.
 */
package com.velvabex.court.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtServiceFactory implements Factory<CourtPreviewMapper> {
  /**
   * CourtModelFactory is a Factory<PreCourtMapper>, so it can serve here; each preview mapper then
   * receives its own PreCourtMapper.
   */
  private final Provider<PreCourtMapper> preCourtMapperProvider;

  public CourtServiceFactory(Provider<PreCourtMapper> preCourtMapperProvider) {
    this.preCourtMapperProvider = preCourtMapperProvider;
  }

  public static CourtServiceFactory create(Provider<PreCourtMapper> preCourtMapperProvider) {
    return new CourtServiceFactory(preCourtMapperProvider);
  }

  public static CourtPreviewMapper newInstance(PreCourtMapper preCourtMapper) {
    return new CourtPreviewMapper(preCourtMapper);
  }

  @Override
  public CourtPreviewMapper get() {
    CourtPreviewMapper instance = newInstance(preCourtMapperProvider.get());
    return instance;
  }
}
