/*
 * Connects fourteen injected providers to the WalletPresenter2 constructor. The constructor, or
 * the equivalent static create, only stores the providers. get() resolves them and hands the
 * instances to newInstance, which forwards them by position to WalletPresenter2. Code that already
 * holds all fourteen dependencies can call newInstance directly and use no providers at all.
 */
package com.velvabex.wallet.dashboard;

import com.velvabex.ads.bidding.AdsBidderUseCase;
import com.velvabex.ads.bidding.AdsConfigUseCase;
import com.velvabex.ads.bidding.AdsRequestUseCase;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.container.usecase.GetAllContainersUseCase;
import com.velvabex.exchange.factory.GetDominimCostUseCase;
import com.velvabex.gdpr.domain.usecase.IsRuleAcceptedUseCase;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;
import com.velvabex.profile.usecase.ObserveProfile;
import com.velvabex.profile.usecase.RelinkSocialSession;
import com.velvabex.profile.usecase.SyncSelfProfile;
import com.velvabex.transaction.usecase.SyncSelfTransactions;
import com.velvabex.transaction.usecase.TempleDonation;
import com.velvabex.wallet.di.state.WalletStatisticMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WalletPresenter2 from fourteen providers. Every get() resolves all fourteen at
 * once, so none of these dependencies is deferred until the presenter first needs it. Nothing is
 * cached, and each call yields a new presenter.
 */
public final class WalletPresenterFactory implements Factory<WalletPresenter2> {
  /**
   * Each of the fourteen parameter types is distinct. Swapping two arguments in one of the calls
   * below therefore fails to compile, unless those two types happen to be assignment-compatible.
   */
  private final Provider<ObserveProfile> observeProfileUseCaseProvider;

  private final Provider<GetDominimCostUseCase> resolveConfigsUseCaseProvider;

  private final Provider<GetAllContainersUseCase> getContainerDetailsUseCaseProvider;

  private final Provider<TempleDonation> analyticsProvider;

  /**
   * WalletStateFactory implements Factory<WalletStatisticMapper>, so an instance of it fits this
   * slot, and each of its get() calls builds a new mapper.
   */
  private final Provider<WalletStatisticMapper> walletStateMapperProvider;

  private final Provider<ContainerCache> templeInteractorProvider;

  /**
   * SyncSelfProfile is also the second input of the WalletPresenter built in WalletDataFactory;
   * here it is argument seven.
   */
  private final Provider<SyncSelfProfile> eventDistributorProvider;

  private final Provider<GetOwnProfileUseCase> adViewStateProvider;

  /**
   * AdsConfigUseCase, AdsBidderUseCase and AdsRequestUseCase fill arguments nine, ten and eleven
   * of WalletPresenter2, in that order.
   */
  private final Provider<AdsConfigUseCase> appForegroundManagerProvider;

  private final Provider<AdsBidderUseCase> taskRunnerProvider;

  private final Provider<AdsRequestUseCase> passportProvider;

  private final Provider<IsRuleAcceptedUseCase> passportInteractorProvider;

  /**
   * RelinkSocialSession is third in WalletDataFactory's presenter but argument thirteen here, so
   * positions cannot be copied between the two factories.
   */
  private final Provider<RelinkSocialSession> isRuleAcceptedUseCaseProvider;

  /**
   * This is the last argument of WalletPresenter2. A new dependency must be added at the same
   * position in the field list, in all three parameter lists and in both argument lists.
   */
  private final Provider<SyncSelfTransactions> getOperationsCountUseCaseProvider;

  /**
   * Parameter names follow the field names and do not describe their types. What must stay aligned
   * is the type sequence, which has to match the WalletPresenter2 constructor in the
   * constructor, create, newInstance and get().
   */
  public WalletPresenterFactory(Provider<ObserveProfile> observeProfileUseCaseProvider,
      Provider<GetDominimCostUseCase> resolveConfigsUseCaseProvider,
      Provider<GetAllContainersUseCase> getContainerDetailsUseCaseProvider,
      Provider<TempleDonation> analyticsProvider,
      Provider<WalletStatisticMapper> walletStateMapperProvider,
      Provider<ContainerCache> templeInteractorProvider,
      Provider<SyncSelfProfile> eventDistributorProvider,
      Provider<GetOwnProfileUseCase> adViewStateProvider,
      Provider<AdsConfigUseCase> appForegroundManagerProvider,
      Provider<AdsBidderUseCase> taskRunnerProvider, Provider<AdsRequestUseCase> passportProvider,
      Provider<IsRuleAcceptedUseCase> passportInteractorProvider,
      Provider<RelinkSocialSession> isRuleAcceptedUseCaseProvider,
      Provider<SyncSelfTransactions> getOperationsCountUseCaseProvider) {
    // These are assignments only: no provider is invoked, so building this factory triggers no
    // dependency creation.
    this.observeProfileUseCaseProvider = observeProfileUseCaseProvider;
    this.resolveConfigsUseCaseProvider = resolveConfigsUseCaseProvider;
    this.getContainerDetailsUseCaseProvider = getContainerDetailsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.walletStateMapperProvider = walletStateMapperProvider;
    this.templeInteractorProvider = templeInteractorProvider;
    this.eventDistributorProvider = eventDistributorProvider;
    this.adViewStateProvider = adViewStateProvider;
    this.appForegroundManagerProvider = appForegroundManagerProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.passportProvider = passportProvider;
    this.passportInteractorProvider = passportInteractorProvider;
    this.isRuleAcceptedUseCaseProvider = isRuleAcceptedUseCaseProvider;
    this.getOperationsCountUseCaseProvider = getOperationsCountUseCaseProvider;
  }

  /**
   * Returns a new factory on every call. Factories made from the same providers share those
   * providers and nothing else.
   */
  public static WalletPresenterFactory create(
      Provider<ObserveProfile> observeProfileUseCaseProvider,
      Provider<GetDominimCostUseCase> resolveConfigsUseCaseProvider,
      Provider<GetAllContainersUseCase> getContainerDetailsUseCaseProvider,
      Provider<TempleDonation> analyticsProvider,
      Provider<WalletStatisticMapper> walletStateMapperProvider,
      Provider<ContainerCache> templeInteractorProvider,
      Provider<SyncSelfProfile> eventDistributorProvider,
      Provider<GetOwnProfileUseCase> adViewStateProvider,
      Provider<AdsConfigUseCase> appForegroundManagerProvider,
      Provider<AdsBidderUseCase> taskRunnerProvider, Provider<AdsRequestUseCase> passportProvider,
      Provider<IsRuleAcceptedUseCase> passportInteractorProvider,
      Provider<RelinkSocialSession> isRuleAcceptedUseCaseProvider,
      Provider<SyncSelfTransactions> getOperationsCountUseCaseProvider) {
    return new WalletPresenterFactory(observeProfileUseCaseProvider, resolveConfigsUseCaseProvider, getContainerDetailsUseCaseProvider, analyticsProvider, walletStateMapperProvider, templeInteractorProvider, eventDistributorProvider, adViewStateProvider, appForegroundManagerProvider, taskRunnerProvider, passportProvider, passportInteractorProvider, isRuleAcceptedUseCaseProvider, getOperationsCountUseCaseProvider);
  }

  /**
   * There is no null check here; each argument reaches WalletPresenter2 as given, at the same
   * position.
   */
  public static WalletPresenter2 newInstance(ObserveProfile observeProfileUseCase,
      GetDominimCostUseCase resolveConfigsUseCase,
      GetAllContainersUseCase getContainerDetailsUseCase, TempleDonation analytics,
      WalletStatisticMapper walletStateMapper, ContainerCache templeInteractor,
      SyncSelfProfile eventDistributor, GetOwnProfileUseCase adViewState,
      AdsConfigUseCase appForegroundManager, AdsBidderUseCase taskRunner,
      AdsRequestUseCase passport, IsRuleAcceptedUseCase passportInteractor,
      RelinkSocialSession isRuleAcceptedUseCase,
      SyncSelfTransactions getOperationsCountUseCase) {
    return new WalletPresenter2(observeProfileUseCase, resolveConfigsUseCase, getContainerDetailsUseCase, analytics, walletStateMapper, templeInteractor, eventDistributor, adViewState, appForegroundManager, taskRunner, passport, passportInteractor, isRuleAcceptedUseCase, getOperationsCountUseCase);
  }

  @Override
  public WalletPresenter2 get() {
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order, from ObserveProfile to SyncSelfTransactions. If the sixth provider throws, for
    // example, the first five have already produced instances and no presenter is created.
    return newInstance(observeProfileUseCaseProvider.get(), resolveConfigsUseCaseProvider.get(), getContainerDetailsUseCaseProvider.get(), analyticsProvider.get(), walletStateMapperProvider.get(), templeInteractorProvider.get(), eventDistributorProvider.get(), adViewStateProvider.get(), appForegroundManagerProvider.get(), taskRunnerProvider.get(), passportProvider.get(), passportInteractorProvider.get(), isRuleAcceptedUseCaseProvider.get(), getOperationsCountUseCaseProvider.get());
  }
}
