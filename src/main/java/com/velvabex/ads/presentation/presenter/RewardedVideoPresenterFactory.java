package com.velvabex.ads.presentation.presenter;

import com.velvabex.ads.bidding.AdsRequestUseCase;
import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.ads.presentation.impl.RewardedVideoPresenter;
import com.velvabex.analytics.AnalyticsKit;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class RewardedVideoPresenterFactory implements Factory<RewardedVideoPresenter> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AdsRequestUseCase> sendAdsEventUseCaseProvider;

  private final Provider<AnalyticsKit> analyticsKitProvider;

  public RewardedVideoPresenterFactory(Provider<AdsManager> adsManagerProvider, Provider<AdsRequestUseCase> sendAdsEventUseCaseProvider, Provider<AnalyticsKit> analyticsKitProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.sendAdsEventUseCaseProvider = sendAdsEventUseCaseProvider;
    this.analyticsKitProvider = analyticsKitProvider;
  }

  public static RewardedVideoPresenterFactory create(Provider<AdsManager> adsManagerProvider, Provider<AdsRequestUseCase> sendAdsEventUseCaseProvider, Provider<AnalyticsKit> analyticsKitProvider) {
    return new RewardedVideoPresenterFactory(adsManagerProvider, sendAdsEventUseCaseProvider, analyticsKitProvider);
  }

  public static RewardedVideoPresenter newInstance(AdsManager adsManager, AdsRequestUseCase sendAdsEventUseCase, AnalyticsKit analyticsKit) {
    return new RewardedVideoPresenter(adsManager, sendAdsEventUseCase, analyticsKit);
  }

  @Override
  public RewardedVideoPresenter get() {
    return newInstance(adsManagerProvider.get(), sendAdsEventUseCaseProvider.get(), analyticsKitProvider.get());
  }
}
