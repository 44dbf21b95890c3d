/*
 * Produces CourtDetailMapper instances from a ContentMapper, a SentenceMapper and a
 * CourtPreviewMapper. get() reads each provider once, in that order, then constructs a new mapper
 * through newInstance. No result is cached, so separate calls give separate mappers.
 */
package com.velvabex.court.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtViewFactory implements Factory<CourtDetailMapper> {
  private final Provider<ContentMapper> contentMapperProvider;

  private final Provider<SentenceMapper> sentenceMapperProvider;

  /**
   * Holds the CourtPreviewMapper provider, which a CourtServiceFactory can fill. Its value goes in
   * as the third constructor argument.
   */
  private final Provider<CourtPreviewMapper> preCourtMapperProvider;

  public CourtViewFactory(Provider<ContentMapper> contentMapperProvider,
      Provider<SentenceMapper> sentenceMapperProvider,
      Provider<CourtPreviewMapper> preCourtMapperProvider) {
    this.contentMapperProvider = contentMapperProvider;
    this.sentenceMapperProvider = sentenceMapperProvider;
    this.preCourtMapperProvider = preCourtMapperProvider;
  }

  public static CourtViewFactory create(Provider<ContentMapper> contentMapperProvider,
      Provider<SentenceMapper> sentenceMapperProvider,
      Provider<CourtPreviewMapper> preCourtMapperProvider) {
    return new CourtViewFactory(contentMapperProvider, sentenceMapperProvider, preCourtMapperProvider);
  }

  /**
   * Keep argument order aligned with the CourtDetailMapper constructor; get() passes values in
   * this same order.
   */
  public static CourtDetailMapper newInstance(ContentMapper contentMapper,
      SentenceMapper sentenceMapper, CourtPreviewMapper preCourtMapper) {
    return new CourtDetailMapper(contentMapper, sentenceMapper, preCourtMapper);
  }

  @Override
  public CourtDetailMapper get() {
    CourtDetailMapper instance = newInstance(contentMapperProvider.get(), sentenceMapperProvider.get(), preCourtMapperProvider.get());
    return instance;
  }
}
