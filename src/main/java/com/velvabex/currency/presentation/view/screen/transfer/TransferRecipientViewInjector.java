/*
 * Static setters that write a TransferRecipientController, a ScreenRouter and an AnalyticsKit into
 * fields of a TransferChooserScreen, each overwriting one field with no check on the value passed
 * in.
 */
package com.velvabex.currency.presentation.view.screen.transfer;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.currency.presentation.view.adapter.TransferRecipientController;
import com.velvabex.navigator.ScreenRouter;


// Field injection helpers for TransferChooserScreen.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferRecipientViewInjector {
  public static void injectRecipientController(TransferChooserScreen instance,
      TransferRecipientController recipientController) {
    instance.controller = recipientController;
  }

  public static void injectNavigator(TransferChooserScreen instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(TransferChooserScreen instance, AnalyticsKit analytics) {
    instance.analyticsKit = analytics;
  }
}
