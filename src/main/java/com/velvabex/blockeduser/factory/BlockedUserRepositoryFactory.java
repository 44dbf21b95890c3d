/*
 * Supplies UserNamePresenterImpl instances to Dagger. It takes a GetOwnProfileUseCase from the
 * wrapped provider and hands it to the constructor proxy, so every get() call builds a new
 * presenter.
 */
package com.velvabex.blockeduser.factory;

import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUserRepositoryFactory implements Factory<UserNamePresenterImpl> {
  private final Provider<GetOwnProfileUseCase> provider;

  public BlockedUserRepositoryFactory(Provider<GetOwnProfileUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public UserNamePresenterImpl get() {
    return newUserNamePresenterImpl(provider.get());
  }

  /**
   * create is equivalent to the public constructor; either wires the factory once, after which
   * get() may be called any number of times.
   */
  public static BlockedUserRepositoryFactory create(Provider<GetOwnProfileUseCase> provider) {
    return new BlockedUserRepositoryFactory(provider);
  }

  /** Proxies {@link UserNamePresenterImpl#UserNamePresenterImpl}. */
  public static UserNamePresenterImpl newUserNamePresenterImpl(GetOwnProfileUseCase useCase) {
    return new UserNamePresenterImpl(useCase);
  }
}
