/*
 * Dagger factory that builds a ShortProfileWithNominationEntityMapper from a
 * ShortProfileApiToEntityMapper and a NominationsApiEntityMapper, each fetched from its Provider
 * on every get() call. It takes the same two dependencies as ProfileAvatarFactory but yields a
 * different mapper type.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileStatsFactory implements Factory<ShortProfileWithNominationEntityMapper> {
  private final Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider;

  private final Provider<NominationsApiEntityMapper> nominationsMapperProvider;

  public ProfileStatsFactory(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<NominationsApiEntityMapper> nominationsMapperProvider) {
    this.shortProfileMapperProvider = shortProfileMapperProvider;
    this.nominationsMapperProvider = nominationsMapperProvider;
  }

  @Override
  public ShortProfileWithNominationEntityMapper get() {
    return newInstance(shortProfileMapperProvider.get(), nominationsMapperProvider.get());
  }

  public static ProfileStatsFactory create(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<NominationsApiEntityMapper> nominationsMapperProvider) {
    return new ProfileStatsFactory(shortProfileMapperProvider, nominationsMapperProvider);
  }

  /**
   * Static path for callers that already hold both mappers; the argument order matches the
   * constructor.
   */
  public static ShortProfileWithNominationEntityMapper newInstance(
      ShortProfileApiToEntityMapper shortProfileMapper,
      NominationsApiEntityMapper nominationsMapper) {
    return new ShortProfileWithNominationEntityMapper(shortProfileMapper, nominationsMapper);
  }
}
