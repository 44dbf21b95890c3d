/*
 * Dagger factory that builds a SelfProfileEntityMapper from three Providers: a
 * ProfileEntityMapper, an AuthenticationEntityMapper and an AuthMethodApiToEntityMapper. get()
 * asks each provider for an instance, in that order, and passes them to the constructor through
 * newInstance. create() wraps the given providers in a new factory.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileScreenFactory implements Factory<SelfProfileEntityMapper> {
  private final Provider<ProfileEntityMapper> profileEntityMapperProvider;

  private final Provider<AuthenticationEntityMapper> authenticationMapperProvider;

  private final Provider<AuthMethodApiToEntityMapper> authMethodApiMapperProvider;

  public ProfileScreenFactory(Provider<ProfileEntityMapper> profileEntityMapperProvider,
      Provider<AuthenticationEntityMapper> authenticationMapperProvider,
      Provider<AuthMethodApiToEntityMapper> authMethodApiMapperProvider) {
    this.profileEntityMapperProvider = profileEntityMapperProvider;
    this.authenticationMapperProvider = authenticationMapperProvider;
    this.authMethodApiMapperProvider = authMethodApiMapperProvider;
  }

  @Override
  public SelfProfileEntityMapper get() {
    // No result is cached, so every call asks all three providers again.
    return newInstance(profileEntityMapperProvider.get(), authenticationMapperProvider.get(), authMethodApiMapperProvider.get());
  }

  public static ProfileScreenFactory create(
      Provider<ProfileEntityMapper> profileEntityMapperProvider,
      Provider<AuthenticationEntityMapper> authenticationMapperProvider,
      Provider<AuthMethodApiToEntityMapper> authMethodApiMapperProvider) {
    return new ProfileScreenFactory(profileEntityMapperProvider, authenticationMapperProvider, authMethodApiMapperProvider);
  }

  /**
   * Lets a caller that already has the mappers skip the providers entirely.
   */
  public static SelfProfileEntityMapper newInstance(ProfileEntityMapper profileEntityMapper,
      AuthenticationEntityMapper authenticationMapper,
      AuthMethodApiToEntityMapper authMethodApiMapper) {
    return new SelfProfileEntityMapper(profileEntityMapper, authenticationMapper, authMethodApiMapper);
  }
}
