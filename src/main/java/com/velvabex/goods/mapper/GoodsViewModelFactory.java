/*
 * Supplies UserCommentMapper to Dagger around a ProfileWithNominationMapper, the type that
 * GoodsCatalogFactory builds. The provider is stored when the factory is created and read only in
 * get(), which constructs a new mapper each time it is called.
 */
package com.velvabex.goods.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsViewModelFactory implements Factory<UserCommentMapper> {
  private final Provider<ProfileWithNominationMapper> dependencyProvider;

  public GoodsViewModelFactory(Provider<ProfileWithNominationMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static GoodsViewModelFactory create(
      Provider<ProfileWithNominationMapper> dependencyProvider) {
    return new GoodsViewModelFactory(dependencyProvider);
  }

  public static UserCommentMapper newInstance(ProfileWithNominationMapper dependency) {
    return new UserCommentMapper(dependency);
  }

  @Override
  public UserCommentMapper get() {
    return newInstance(
        dependencyProvider.get());
  }
}
