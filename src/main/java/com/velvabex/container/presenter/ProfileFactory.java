/*
 * Creates ContainerPresenter instances for Dagger from eight providers: two profile use cases, the
 * container details use case, the statistic mapper, the container cache, two transaction use cases
 * and the cost use case from the exchange module. The constructor and create() only store the
 * providers. get() resolves all eight in constructor order and passes the results to newInstance,
 * which constructs a new presenter on every call. No dependency is resolved until get() runs.
 */
package com.velvabex.container.presenter;

import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.factory2.ContainerStatisticMapper;
import com.velvabex.container.usecase.GetContainerDetailsUseCase;
import com.velvabex.exchange.factory.GetDominimCostUseCase;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.transaction.usecase.SendCoinsUseCase;
import com.velvabex.transaction.usecase.TempleDonation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved values; each field feeds exactly one presenter constructor
 * argument.
 */
public final class ProfileFactory implements Factory<ContainerPresenter> {
  private final Provider<ObserveProfile> observeProfileProvider;

  private final Provider<SyncSelfProfile> syncSelfProfileProvider;

  private final Provider<GetContainerDetailsUseCase> getContainerDetailsUseCaseProvider;

  private final Provider<ContainerStatisticMapper> containerStatisticMapperProvider;

  private final Provider<ContainerCache> containerCacheProvider;

  private final Provider<TempleDonation> templeDonationProvider;

  private final Provider<SendCoinsUseCase> sendCoinsUseCaseProvider;

  private final Provider<GetDominimCostUseCase> getDominimCostUseCaseProvider;

  /**
   * Stores the providers without calling them, so creating the factory triggers no dependency
   * construction.
   */
  public ProfileFactory(Provider<ObserveProfile> observeProfileProvider, Provider<SyncSelfProfile> syncSelfProfileProvider, Provider<GetContainerDetailsUseCase> getContainerDetailsUseCaseProvider, Provider<ContainerStatisticMapper> containerStatisticMapperProvider, Provider<ContainerCache> containerCacheProvider, Provider<TempleDonation> templeDonationProvider, Provider<SendCoinsUseCase> sendCoinsUseCaseProvider, Provider<GetDominimCostUseCase> getDominimCostUseCaseProvider) {
    this.observeProfileProvider = observeProfileProvider;
    this.syncSelfProfileProvider = syncSelfProfileProvider;
    this.getContainerDetailsUseCaseProvider = getContainerDetailsUseCaseProvider;
    this.containerStatisticMapperProvider = containerStatisticMapperProvider;
    this.containerCacheProvider = containerCacheProvider;
    this.templeDonationProvider = templeDonationProvider;
    this.sendCoinsUseCaseProvider = sendCoinsUseCaseProvider;
    this.getDominimCostUseCaseProvider = getDominimCostUseCaseProvider;
  }

  @Override
  public ContainerPresenter get() {
    // All eight providers are queried on every call, so two presenters share a dependency only if
    // its provider returns the same instance. A provider that throws ends the call before any
    // presenter is built.
    return newInstance(observeProfileProvider.get(), syncSelfProfileProvider.get(), getContainerDetailsUseCaseProvider.get(), containerStatisticMapperProvider.get(), containerCacheProvider.get(), templeDonationProvider.get(), sendCoinsUseCaseProvider.get(), getDominimCostUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, used where a Factory is needed without naming the
   * constructor.
   */
  public static ProfileFactory create(Provider<ObserveProfile> observeProfileProvider, Provider<SyncSelfProfile> syncSelfProfileProvider, Provider<GetContainerDetailsUseCase> getContainerDetailsUseCaseProvider, Provider<ContainerStatisticMapper> containerStatisticMapperProvider, Provider<ContainerCache> containerCacheProvider, Provider<TempleDonation> templeDonationProvider, Provider<SendCoinsUseCase> sendCoinsUseCaseProvider, Provider<GetDominimCostUseCase> getDominimCostUseCaseProvider) {
    return new ProfileFactory(observeProfileProvider, syncSelfProfileProvider, getContainerDetailsUseCaseProvider, containerStatisticMapperProvider, containerCacheProvider, templeDonationProvider, sendCoinsUseCaseProvider, getDominimCostUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, in the same order as the presenter constructor's
   * parameters. This method does no null checking of its own; the presenter receives exactly what
   * is passed.
   */
  public static ContainerPresenter newInstance(ObserveProfile observeProfile, SyncSelfProfile syncSelfProfile, GetContainerDetailsUseCase getContainerDetailsUseCase, ContainerStatisticMapper containerStatisticMapper, ContainerCache containerCache, TempleDonation templeDonation, SendCoinsUseCase sendCoinsUseCase, GetDominimCostUseCase getDominimCostUseCase) {
    return new ContainerPresenter(observeProfile, syncSelfProfile, getContainerDetailsUseCase, containerStatisticMapper, containerCache, templeDonation, sendCoinsUseCase, getDominimCostUseCase);
  }
}
