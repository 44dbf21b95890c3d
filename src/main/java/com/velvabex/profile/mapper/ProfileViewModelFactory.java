/*
 * Builds a ProfileFollowMapper around a NominationsEntityMapper obtained from its Provider at each
 * get() call, the same dependency ProfileInteractorFactory uses for ProfileMapper. create()
 * returns a new factory instead of a shared one.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<ProfileFollowMapper> {
  private final Provider<NominationsEntityMapper> nominationsEntityMapperProvider;

  public ProfileViewModelFactory(Provider<NominationsEntityMapper> nominationsEntityMapperProvider) {
    this.nominationsEntityMapperProvider = nominationsEntityMapperProvider;
  }

  @Override
  public ProfileFollowMapper get() {
    // Nothing is cached between calls.
    return newInstance(nominationsEntityMapperProvider.get());
  }

  public static ProfileViewModelFactory create(
      Provider<NominationsEntityMapper> nominationsEntityMapperProvider) {
    return new ProfileViewModelFactory(nominationsEntityMapperProvider);
  }

  public static ProfileFollowMapper newInstance(
      NominationsEntityMapper nominationsEntityMapper) {
    return new ProfileFollowMapper(nominationsEntityMapper);
  }
}
