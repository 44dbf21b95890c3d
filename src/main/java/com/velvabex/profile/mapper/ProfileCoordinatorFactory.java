/*
 * Dagger factory that assembles a ProfileEntityMapper from four mappers held as Providers: short
 * profile, nominations, additional info and balance. get() draws one instance from each provider,
 * in that order, and hands them to newInstance, which calls the constructor directly. create()
 * returns a new factory on each call, unlike the argument-free factories that share one instance.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCoordinatorFactory implements Factory<ProfileEntityMapper> {
  private final Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider;

  private final Provider<NominationsApiEntityMapper> nominationsMapperProvider;

  /**
   * Typed as ProfileAdditionalInfoMapper; the CommunityProfileEntityMapper factory needs a
   * different additional-info type in this position.
   */
  private final Provider<ProfileAdditionalInfoMapper> additionalInfoMapperProvider;

  private final Provider<BalanceApiToEntityMapper> balanceMapperProvider;

  public ProfileCoordinatorFactory(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<NominationsApiEntityMapper> nominationsMapperProvider,
      Provider<ProfileAdditionalInfoMapper> additionalInfoMapperProvider,
      Provider<BalanceApiToEntityMapper> balanceMapperProvider) {
    this.shortProfileMapperProvider = shortProfileMapperProvider;
    this.nominationsMapperProvider = nominationsMapperProvider;
    this.additionalInfoMapperProvider = additionalInfoMapperProvider;
    this.balanceMapperProvider = balanceMapperProvider;
  }

  @Override
  public ProfileEntityMapper get() {
    // Calls each provider anew, so whether a mapper is fresh or shared on each call follows the
    // providers' own scoping.
    return newInstance(shortProfileMapperProvider.get(), nominationsMapperProvider.get(), additionalInfoMapperProvider.get(), balanceMapperProvider.get());
  }

  public static ProfileCoordinatorFactory create(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<NominationsApiEntityMapper> nominationsMapperProvider,
      Provider<ProfileAdditionalInfoMapper> additionalInfoMapperProvider,
      Provider<BalanceApiToEntityMapper> balanceMapperProvider) {
    return new ProfileCoordinatorFactory(shortProfileMapperProvider, nominationsMapperProvider, additionalInfoMapperProvider, balanceMapperProvider);
  }

  public static ProfileEntityMapper newInstance(ShortProfileApiToEntityMapper shortProfileMapper,
      NominationsApiEntityMapper nominationsMapper,
      ProfileAdditionalInfoMapper additionalInfoMapper, BalanceApiToEntityMapper balanceMapper) {
    return new ProfileEntityMapper(shortProfileMapper, nominationsMapper, additionalInfoMapper, balanceMapper);
  }
}
