/*
 * Produces EpisodeCommentMapper objects: get fetches a ShortProfileApiToEntityMapper from the
 * provider, and newInstance constructs a new mapper around it each time.
 */
package com.velvabex.comments.factory;

import com.velvabex.profile.mapper.ShortProfileApiToEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenterFactory implements Factory<EpisodeCommentMapper> {
  private final Provider<ShortProfileApiToEntityMapper> profileRepositoryProvider;

  public CommentPresenterFactory(Provider<ShortProfileApiToEntityMapper> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public EpisodeCommentMapper get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static CommentPresenterFactory create(Provider<ShortProfileApiToEntityMapper> profileRepositoryProvider) {
    return new CommentPresenterFactory(profileRepositoryProvider);
  }

  /**
   * Lets callers that already hold a profile mapper build the EpisodeCommentMapper without going
   * through a provider.
   */
  public static EpisodeCommentMapper newInstance(ShortProfileApiToEntityMapper profileRepository) {
    return new EpisodeCommentMapper(profileRepository);
  }
}
