package com.velvabex.wallet.di.members;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.wallet.presentation.view.adapter.WalletController;

import dagger.Lazy;

/**
 * Each static method writes a WalletFragment2 field directly, so those fields must be
 * visible here. No argument is checked for null.
 */
public final class WalletDialogMembersInjector {
  public static void injectWalletController(WalletFragment2 instance,
      WalletController walletController) {
    instance.walletController = walletController;
  }

  public static void injectViewModelProvider(WalletFragment2 instance,
      Lazy<DialogHelper> dialogUtils) {
    // Keeps the Lazy, not the helper. The DialogHelper is made on the first get() call, after
    // injection has finished.
    instance.dialogUtils = dialogUtils;
  }

  public static void injectNavigator(WalletFragment2 instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(WalletFragment2 instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }
}
