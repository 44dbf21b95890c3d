/*
 * Static setters that assign a ScreenRouter and an EventLogger straight into the fields of a
 * TransferCurrencySuccessView, so they can be filled in after the view is constructed.
 */
package com.velvabex.currency.presentation.view.screen.transfer;

import com.velvabex.analytics.EventLogger;
import com.velvabex.navigator.ScreenRouter;


// Field injection helpers for TransferCurrencySuccessView.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmTransferViewInjector {
  public static void injectNavigator(TransferCurrencySuccessView instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(TransferCurrencySuccessView instance, EventLogger analytics) {
    instance.analyticsControllerHelper = analytics;
  }
}
