/*
 * Builds an AdsRepositoryImpl from an AdsRemoteSource, an AdsBidderMapper and an AdsConfigMapper.
 * get() resolves the three stored providers and passes their values to newInstance, which can also
 * be called directly. The factory itself caches nothing; in DaggerAdsComponent each input provider
 * and this factory are wrapped in DoubleCheck, so one AdsRepositoryImpl is built per component.
 */
package com.velvabex.ads.domain;

import com.velvabex.ads.api.AdsRemoteSource;
import com.velvabex.ads.factory.simple.AdsBidderMapper;
import com.velvabex.ads.factory.simple.AdsConfigMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsInteractorFactory implements Factory<AdsRepositoryImpl> {
  private final Provider<AdsRemoteSource> repositoryProvider;

  private final Provider<AdsBidderMapper> policyProvider;

  private final Provider<AdsConfigMapper> configProvider;

  public AdsInteractorFactory(
      Provider<AdsRemoteSource> repositoryProvider,
      Provider<AdsBidderMapper> policyProvider,
      Provider<AdsConfigMapper> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.policyProvider = policyProvider;

    this.configProvider = configProvider;
  }

  @Override
  public AdsRepositoryImpl get() {
    // Resolution order is repository, policy, config; an exception from any provider leaves no
    // partial object behind.
    return newInstance(repositoryProvider.get(), policyProvider.get(), configProvider.get());
  }

  public static AdsInteractorFactory create(
      Provider<AdsRemoteSource> repositoryProvider,
      Provider<AdsBidderMapper> policyProvider,
      Provider<AdsConfigMapper> configProvider) {
    return new AdsInteractorFactory(repositoryProvider, policyProvider, configProvider);
  }

  /**
   * Arguments pass straight through in the same order the AdsRepositoryImpl constructor takes
   * them.
   */
  public static AdsRepositoryImpl newInstance(AdsRemoteSource repository, AdsBidderMapper policy, AdsConfigMapper config) {
    return new AdsRepositoryImpl(repository, policy,  config);
  }
}
