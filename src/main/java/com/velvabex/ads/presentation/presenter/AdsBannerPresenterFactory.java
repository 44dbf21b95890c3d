package com.velvabex.ads.presentation.presenter;

import com.velvabex.ads.bidding.AdsRequestUseCase;
import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.ads.presentation.impl.AdsBannerPresenter;
import com.velvabex.firebase_remote_config.RemoteConfigHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new instance from the providers' current values.
 */
public final class AdsBannerPresenterFactory implements Factory<AdsBannerPresenter> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AdsRequestUseCase> sendAdsEventUseCaseProvider;

  private final Provider<RemoteConfigHelper> abTestRemoteConfigProvider;

  public AdsBannerPresenterFactory(Provider<AdsManager> adsManagerProvider, Provider<AdsRequestUseCase> sendAdsEventUseCaseProvider, Provider<RemoteConfigHelper> abTestRemoteConfigProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.sendAdsEventUseCaseProvider = sendAdsEventUseCaseProvider;
    this.abTestRemoteConfigProvider = abTestRemoteConfigProvider;
  }

  public static AdsBannerPresenterFactory create(Provider<AdsManager> adsManagerProvider, Provider<AdsRequestUseCase> sendAdsEventUseCaseProvider, Provider<RemoteConfigHelper> abTestRemoteConfigProvider) {
    return new AdsBannerPresenterFactory(adsManagerProvider, sendAdsEventUseCaseProvider, abTestRemoteConfigProvider);
  }

  public static AdsBannerPresenter newInstance(AdsManager adsManager, AdsRequestUseCase sendAdsEventUseCase, RemoteConfigHelper abTestRemoteConfig) {
    return new AdsBannerPresenter(adsManager, sendAdsEventUseCase, abTestRemoteConfig);
  }

  @Override
  public AdsBannerPresenter get() {
    return newInstance(adsManagerProvider.get(), sendAdsEventUseCaseProvider.get(), abTestRemoteConfigProvider.get());
  }
}
