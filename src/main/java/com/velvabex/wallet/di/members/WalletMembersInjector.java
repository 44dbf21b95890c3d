/*
 * Writes dependencies straight into WalletFragment fields, one static method per field, so those
 * fields must be reachable from this package. The DialogHelper arrives wrapped in Lazy and is
 * stored unresolved, so it is not created here.
 */
package com.velvabex.wallet.di.members;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.wallet.presentation.view.adapter.WalletController;

import dagger.Lazy;

public final class WalletMembersInjector {
  public static void injectWalletController(WalletFragment instance,
      WalletController walletController) {
    instance.walletController = walletController;
  }

  public static void injectViewModelProvider(WalletFragment instance,
      Lazy<DialogHelper> dialogUtilsProvider) {
    instance.dialogUtils = dialogUtilsProvider;
  }

  public static void injectNavigator(WalletFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(WalletFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }
}
