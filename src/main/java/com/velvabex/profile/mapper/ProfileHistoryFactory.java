/*
 * Dagger factory that wraps one AuthMethodEntityToDomainMapper, fetched from its Provider on each
 * get(), into a new AuthenticationDomainMapper. create() builds a fresh factory rather than
 * sharing one.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHistoryFactory implements Factory<AuthenticationDomainMapper> {
  private final Provider<AuthMethodEntityToDomainMapper> authMethodMapperProvider;

  public ProfileHistoryFactory(Provider<AuthMethodEntityToDomainMapper> authMethodMapperProvider) {
    this.authMethodMapperProvider = authMethodMapperProvider;
  }

  @Override
  public AuthenticationDomainMapper get() {
    // The provider is consulted on every call, not once at construction.
    return newInstance(authMethodMapperProvider.get());
  }

  public static ProfileHistoryFactory create(
      Provider<AuthMethodEntityToDomainMapper> authMethodMapperProvider) {
    return new ProfileHistoryFactory(authMethodMapperProvider);
  }

  public static AuthenticationDomainMapper newInstance(
      AuthMethodEntityToDomainMapper authMethodMapper) {
    return new AuthenticationDomainMapper(authMethodMapper);
  }
}
