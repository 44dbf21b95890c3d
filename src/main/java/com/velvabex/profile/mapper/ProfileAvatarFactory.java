/*
 * Dagger factory that builds a NominationProfileEntityMapper from two dependencies supplied
 * through Providers. Each get() pulls one ShortProfileApiToEntityMapper and one
 * NominationsApiEntityMapper and passes them, in that order, to the constructor.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAvatarFactory implements Factory<NominationProfileEntityMapper> {
  private final Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider;

  private final Provider<NominationsApiEntityMapper> nominationsMapperProvider;

  public ProfileAvatarFactory(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<NominationsApiEntityMapper> nominationsMapperProvider) {
    this.shortProfileMapperProvider = shortProfileMapperProvider;
    this.nominationsMapperProvider = nominationsMapperProvider;
  }

  @Override
  public NominationProfileEntityMapper get() {
    // The providers are queried on every call, so whether repeated get() calls share dependencies
    // depends on how those providers are scoped.
    return newInstance(shortProfileMapperProvider.get(), nominationsMapperProvider.get());
  }

  public static ProfileAvatarFactory create(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<NominationsApiEntityMapper> nominationsMapperProvider) {
    return new ProfileAvatarFactory(shortProfileMapperProvider, nominationsMapperProvider);
  }

  public static NominationProfileEntityMapper newInstance(
      ShortProfileApiToEntityMapper shortProfileMapper,
      NominationsApiEntityMapper nominationsMapper) {
    return new NominationProfileEntityMapper(shortProfileMapper, nominationsMapper);
  }
}
