/*
 * Builds a DeleteAccountPresenterImpl for Dagger from a ResetProfile use case and a Listener, each
 * taken from its own provider. Every get() call pulls one value from each provider and passes
 * them, use case first, to the static constructor proxy. Each call therefore yields a new
 * presenter.
 */
package com.velvabex.blockeduser.factory;

import com.velvabex.base.util3.Listener;
import com.velvabex.profile.usecase.ResetProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUserPresenterFactory implements Factory<DeleteAccountPresenterImpl> {
  private final Provider<ResetProfile> profileProvider;

  private final Provider<Listener> resourceProvider;

  public BlockedUserPresenterFactory(
      Provider<ResetProfile> profileProvider,
      Provider<Listener> resourceProvider) {
    this.profileProvider = profileProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DeleteAccountPresenterImpl get() {
    // Both providers are asked again on every call, so whether the presenter shares its use case
    // or Listener is decided by the providers passed in.
    return newDeleteAccountPresenterImpl(profileProvider.get(), resourceProvider.get());
  }

  public static BlockedUserPresenterFactory create(
      Provider<ResetProfile> profileProvider,
      Provider<Listener> resourceProvider) {
    return new BlockedUserPresenterFactory(profileProvider, resourceProvider);
  }

  /** Proxies {@link DeleteAccountPresenterImpl#DeleteAccountPresenterImpl}. */
  public static DeleteAccountPresenterImpl newDeleteAccountPresenterImpl(
      ResetProfile useCase, Listener resources) {
    return new DeleteAccountPresenterImpl(useCase, resources);
  }
}
