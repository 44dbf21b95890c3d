/*
 * Builds a CommunityAccountsPresenter around a GetProfileList. create wraps the Provider; each get
 * call then fetches a GetProfileList from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.velvabex.community.presentation.factory;

import com.velvabex.profile.usecase.GetProfileList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentListFactory implements Factory<CommunityAccountsPresenter> {
  private final Provider<GetProfileList> repositoryProvider;

  public CommentListFactory(Provider<GetProfileList> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CommentListFactory create(Provider<GetProfileList> repositoryProvider) {
    return new CommentListFactory(repositoryProvider);
  }

  @Override
  public CommunityAccountsPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Usable without a Provider when the caller already holds the use case.
   */
  public static CommunityAccountsPresenter newInstance(GetProfileList repository) {
    return new CommunityAccountsPresenter(repository);
  }
}
