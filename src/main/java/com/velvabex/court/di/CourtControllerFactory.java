/*
 * Produces ContentMapper instances from a PostMapper, a PostDomainMapper and a ReviewerMapper.
 * Providers are stored at construction and read only in get(), once each and left to right, before
 * newInstance calls the ContentMapper constructor; every get() returns a new mapper.
 */
package com.velvabex.court.di;

import com.velvabex.feed.mapper.PostDomainMapper;
import com.velvabex.feed.mapper.PostMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtControllerFactory implements Factory<ContentMapper> {
  private final Provider<PostMapper> postMapperProvider;

  /**
   * Supplies the PostDomainMapper that becomes the second constructor argument.
   */
  private final Provider<PostDomainMapper> postEntityMapperProvider;

  /**
   * Yields the ReviewerMapper passed as the third constructor argument. A CourtRouterFactory is a
   * Factory<ReviewerMapper>, so it can serve as this provider.
   */
  private final Provider<ReviewerMapper> episodeMapperProvider;

  public CourtControllerFactory(Provider<PostMapper> postMapperProvider,
      Provider<PostDomainMapper> postEntityMapperProvider,
      Provider<ReviewerMapper> episodeMapperProvider) {
    this.postMapperProvider = postMapperProvider;
    this.postEntityMapperProvider = postEntityMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
  }

  public static CourtControllerFactory create(Provider<PostMapper> postMapperProvider,
      Provider<PostDomainMapper> postEntityMapperProvider,
      Provider<ReviewerMapper> episodeMapperProvider) {
    return new CourtControllerFactory(postMapperProvider, postEntityMapperProvider, episodeMapperProvider);
  }

  public static ContentMapper newInstance(PostMapper postMapper, PostDomainMapper postEntityMapper,
      ReviewerMapper episodeMapper) {
    return new ContentMapper(postMapper, postEntityMapper, episodeMapper);
  }

  @Override
  public ContentMapper get() {
    ContentMapper instance = newInstance(postMapperProvider.get(), postEntityMapperProvider.get(), episodeMapperProvider.get());
    return instance;
  }
}
