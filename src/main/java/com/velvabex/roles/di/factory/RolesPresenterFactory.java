/*
 * Creates RolesPresenterImpl objects. get() takes a use case from the injected provider and builds
 * a new presenter around it on every call, so any caching is up to the caller.
 */
package com.velvabex.roles.di.factory;

import com.velvabex.profile.usecase.GetOwnProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RolesPresenterFactory implements Factory<RolesPresenterImpl> {
  private final Provider<GetOwnProfileUseCase> profileProvider;

  public RolesPresenterFactory(Provider<GetOwnProfileUseCase> profileProvider) {
    this.profileProvider = profileProvider;
  }

  @Override
  public RolesPresenterImpl get() {
    return newInstance(profileProvider.get());
  }

  public static RolesPresenterFactory create(Provider<GetOwnProfileUseCase> profileProvider) {
    return new RolesPresenterFactory(profileProvider);
  }

  /**
   * Lets a caller build a presenter from a use case it already holds, without going through the
   * provider.
   */
  public static RolesPresenterImpl newInstance(GetOwnProfileUseCase profileUseCase) {
    return new RolesPresenterImpl(profileUseCase);
  }
}
