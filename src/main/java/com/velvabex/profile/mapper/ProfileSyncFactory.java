/*
 * Wraps a ShortProfileEntityToDomainMapper, fetched from its Provider on each get(), into a new
 * ShortProfileWithEmailMapper; create() builds a separate factory every time it is called.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileSyncFactory implements Factory<ShortProfileWithEmailMapper> {
  private final Provider<ShortProfileEntityToDomainMapper> shortProfileDomainMapperProvider;

  public ProfileSyncFactory(
      Provider<ShortProfileEntityToDomainMapper> shortProfileDomainMapperProvider) {
    this.shortProfileDomainMapperProvider = shortProfileDomainMapperProvider;
  }

  @Override
  public ShortProfileWithEmailMapper get() {
    // One provider lookup per call, so whether the inner mapper is shared between results depends
    // on that provider.
    return newInstance(shortProfileDomainMapperProvider.get());
  }

  public static ProfileSyncFactory create(
      Provider<ShortProfileEntityToDomainMapper> shortProfileDomainMapperProvider) {
    return new ProfileSyncFactory(shortProfileDomainMapperProvider);
  }

  public static ShortProfileWithEmailMapper newInstance(
      ShortProfileEntityToDomainMapper shortProfileDomainMapper) {
    return new ShortProfileWithEmailMapper(shortProfileDomainMapper);
  }
}
