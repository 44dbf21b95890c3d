/*
 * Builds TempleCommentMapper objects from a ShortProfileApiToEntityMapper provider: get asks the
 * provider for a mapper and passes it to newInstance, which constructs a new TempleCommentMapper
 * on every call.
 */
package com.velvabex.comments.factory;

import com.velvabex.profile.mapper.ShortProfileApiToEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentControllerFactory implements Factory<TempleCommentMapper> {
  private final Provider<ShortProfileApiToEntityMapper> profileRepositoryProvider;

  public CommentControllerFactory(Provider<ShortProfileApiToEntityMapper> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public TempleCommentMapper get() {
    return newInstance(profileRepositoryProvider.get());
  }

  /**
   * create only wraps the provider; nothing is fetched until get is called.
   */
  public static CommentControllerFactory create(Provider<ShortProfileApiToEntityMapper> profileRepositoryProvider) {
    return new CommentControllerFactory(profileRepositoryProvider);
  }

  public static TempleCommentMapper newInstance(ShortProfileApiToEntityMapper profileRepository) {
    return new TempleCommentMapper(profileRepository);
  }
}
