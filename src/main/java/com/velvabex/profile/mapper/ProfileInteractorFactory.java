/*
 * Builds a ProfileMapper around a NominationsEntityMapper taken from its Provider each time get()
 * is called; create() returns a new factory on each call.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractorFactory implements Factory<ProfileMapper> {
  private final Provider<NominationsEntityMapper> nominationsEntityMapperProvider;

  public ProfileInteractorFactory(
      Provider<NominationsEntityMapper> nominationsEntityMapperProvider) {
    this.nominationsEntityMapperProvider = nominationsEntityMapperProvider;
  }

  @Override
  public ProfileMapper get() {
    return newInstance(nominationsEntityMapperProvider.get());
  }

  public static ProfileInteractorFactory create(
      Provider<NominationsEntityMapper> nominationsEntityMapperProvider) {
    return new ProfileInteractorFactory(nominationsEntityMapperProvider);
  }

  /**
   * Direct path for callers that already hold a NominationsEntityMapper; no Provider is involved.
   */
  public static ProfileMapper newInstance(NominationsEntityMapper nominationsEntityMapper) {
    return new ProfileMapper(nominationsEntityMapper);
  }
}
