/*
 * Dagger factory that builds a CommunityProfileEntityMapper from four Providers: the short
 * profile, nominations, additional-info API and balance mappers. get() takes one instance from
 * each, in that order, and passes them to newInstance, which calls the constructor. create()
 * returns a new factory around the supplied providers on every call.
 */
package com.velvabex.profile.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CommunityProfileEntityMapper. It takes a ProfileAdditionalInfoApiToEntityMapper where
 * ProfileCoordinatorFactory takes a ProfileAdditionalInfoMapper, so the two cannot swap providers.
 */
public final class ProfileSettingsFactory implements Factory<CommunityProfileEntityMapper> {
  private final Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider;

  private final Provider<NominationsApiEntityMapper> nominationsMapperProvider;

  /**
   * This provider's type is the one ProfileUseCaseFactory builds.
   */
  private final Provider<ProfileAdditionalInfoApiToEntityMapper> additionalInfoApiMapperProvider;

  /**
   * The same BalanceApiToEntityMapper type that ProfileDataSourceFactory builds.
   */
  private final Provider<BalanceApiToEntityMapper> balanceMapperProvider;

  public ProfileSettingsFactory(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<NominationsApiEntityMapper> nominationsMapperProvider,
      Provider<ProfileAdditionalInfoApiToEntityMapper> additionalInfoApiMapperProvider,
      Provider<BalanceApiToEntityMapper> balanceMapperProvider) {
    this.shortProfileMapperProvider = shortProfileMapperProvider;
    this.nominationsMapperProvider = nominationsMapperProvider;
    this.additionalInfoApiMapperProvider = additionalInfoApiMapperProvider;
    this.balanceMapperProvider = balanceMapperProvider;
  }

  @Override
  public CommunityProfileEntityMapper get() {
    // The providers are asked on each call, so repeated get() calls share dependencies only if the
    // providers are scoped to do so.
    return newInstance(shortProfileMapperProvider.get(), nominationsMapperProvider.get(), additionalInfoApiMapperProvider.get(), balanceMapperProvider.get());
  }

  public static ProfileSettingsFactory create(
      Provider<ShortProfileApiToEntityMapper> shortProfileMapperProvider,
      Provider<NominationsApiEntityMapper> nominationsMapperProvider,
      Provider<ProfileAdditionalInfoApiToEntityMapper> additionalInfoApiMapperProvider,
      Provider<BalanceApiToEntityMapper> balanceMapperProvider) {
    return new ProfileSettingsFactory(shortProfileMapperProvider, nominationsMapperProvider, additionalInfoApiMapperProvider, balanceMapperProvider);
  }

  /**
   * The four parameters follow the same order as the providers in get(): short profile,
   * nominations, additional info, balance.
   */
  public static CommunityProfileEntityMapper newInstance(
      ShortProfileApiToEntityMapper shortProfileMapper, NominationsApiEntityMapper nominationsMapper,
      ProfileAdditionalInfoApiToEntityMapper additionalInfoApiMapper,
      BalanceApiToEntityMapper balanceMapper) {
    return new CommunityProfileEntityMapper(shortProfileMapper, nominationsMapper, additionalInfoApiMapper, balanceMapper);
  }
}
