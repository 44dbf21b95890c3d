package com.velvabex.wallet.tabs.presentation.presenter;

import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.app.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new WalletTabsPresenter from the providers' values.
 */
public final class WalletTabsPresenterImpl_Factory implements Factory<WalletTabsPresenter> {
  private final Provider<BadgePresenter> badgeManagerProvider;

  private final Provider<RxSchedulers> executorUtilsProvider;

  public WalletTabsPresenterImpl_Factory(Provider<BadgePresenter> badgeManagerProvider,
      Provider<RxSchedulers> executorUtilsProvider) {
    this.badgeManagerProvider = badgeManagerProvider;
    this.executorUtilsProvider = executorUtilsProvider;
  }

  public static WalletTabsPresenterImpl_Factory create(
      Provider<BadgePresenter> badgeManagerProvider, Provider<RxSchedulers> executorUtilsProvider) {
    return new WalletTabsPresenterImpl_Factory(badgeManagerProvider, executorUtilsProvider);
  }

  public static WalletTabsPresenter newInstance(BadgePresenter badgeManager,
      RxSchedulers executorUtils) {
    return new WalletTabsPresenter(badgeManager, executorUtils);
  }

  @Override
  public WalletTabsPresenter get() {
    return newInstance(badgeManagerProvider.get(), executorUtilsProvider.get());
  }
}
