/*
 * Produces CourtMapper instances by combining a CourtValuesMapper, a ContentMapper and a
 * SentenceMapper. Each get() reads the three providers once, in that order, and builds a new
 * mapper through newInstance; no instance is kept.
 */
package com.velvabex.court.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtFactory implements Factory<CourtMapper> {
  /**
   * CourtStoreFactory is a Factory<CourtValuesMapper>, so it can supply this value.
   */
  private final Provider<CourtValuesMapper> courtValuesMapperProvider;

  /**
   * A CourtControllerFactory can fill this slot; each CourtMapper then gets its own freshly built
   * ContentMapper.
   */
  private final Provider<ContentMapper> contentMapperProvider;

  /**
   * CourtInteractorFactory fits here and returns a new SentenceMapper on each call.
   */
  private final Provider<SentenceMapper> sentenceMapperProvider;

  public CourtFactory(Provider<CourtValuesMapper> courtValuesMapperProvider,
      Provider<ContentMapper> contentMapperProvider,
      Provider<SentenceMapper> sentenceMapperProvider) {
    this.courtValuesMapperProvider = courtValuesMapperProvider;
    this.contentMapperProvider = contentMapperProvider;
    this.sentenceMapperProvider = sentenceMapperProvider;
  }

  public static CourtFactory create(Provider<CourtValuesMapper> courtValuesMapperProvider,
      Provider<ContentMapper> contentMapperProvider,
      Provider<SentenceMapper> sentenceMapperProvider) {
    return new CourtFactory(courtValuesMapperProvider, contentMapperProvider, sentenceMapperProvider);
  }

  public static CourtMapper newInstance(CourtValuesMapper courtValuesMapper,
      ContentMapper contentMapper, SentenceMapper sentenceMapper) {
    return new CourtMapper(courtValuesMapper, contentMapper, sentenceMapper);
  }

  @Override
  public CourtMapper get() {
    CourtMapper instance = newInstance(courtValuesMapperProvider.get(), contentMapperProvider.get(), sentenceMapperProvider.get());
    return instance;
  }
}
