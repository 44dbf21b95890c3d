/*
 * Static setters that write a ScreenRouter, a lazily resolved DialogHelper and an EventLogger into
 * fields of a TransferCurrencyView.
 */
package com.velvabex.currency.presentation.view.screen.transfer;

import com.velvabex.analytics.EventLogger;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.navigator.ScreenRouter;

import dagger.Lazy;

// Field injection helpers for TransferCurrencyView.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferPresenterViewInjector {
  public static void injectNavigator(TransferCurrencyView instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  // Stores the Lazy wrapper itself rather than a DialogHelper, so the helper is only resolved when
  // the view first calls get on it.
  public static void injectViewProvider(TransferCurrencyView instance, Lazy<DialogHelper> viewProvider) {
    instance.dialogUtils = viewProvider;
  }

  public static void injectAnalytics(TransferCurrencyView instance, EventLogger analytics) {
    instance.analyticsControllerHelper = analytics;
  }
}
