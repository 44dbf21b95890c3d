/*
 * Builds ReviewerMapper instances around a ShortProfileApiToDomainMapper. The constructor only
 * stores the provider; each get() fetches one mapper from it and wraps it through newInstance,
 * returning a new ReviewerMapper per call.
 */
package com.velvabex.court.di;

import com.velvabex.profile.mapper.ShortProfileApiToDomainMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourtRouterFactory implements Factory<ReviewerMapper> {
  private final Provider<ShortProfileApiToDomainMapper> shortProfileApiMapperProvider;

  public CourtRouterFactory(
      Provider<ShortProfileApiToDomainMapper> shortProfileApiMapperProvider) {
    this.shortProfileApiMapperProvider = shortProfileApiMapperProvider;
  }

  public static CourtRouterFactory create(
      Provider<ShortProfileApiToDomainMapper> shortProfileApiMapperProvider) {
    return new CourtRouterFactory(shortProfileApiMapperProvider);
  }

  /**
   * Usable directly when a ShortProfileApiToDomainMapper is already at hand. Its output is what
   * CourtControllerFactory takes as its reviewer mapper.
   */
  public static ReviewerMapper newInstance(ShortProfileApiToDomainMapper shortProfileApiMapper) {
    return new ReviewerMapper(shortProfileApiMapper);
  }

  @Override
  public ReviewerMapper get() {
    ReviewerMapper instance = newInstance(shortProfileApiMapperProvider.get());
    return instance;
  }
}
