/*
 * Static setters that write a TransferRecipientListController, a ScreenRouter and an AnalyticsKit
 * into fields of a TransferRecipientListView; each assigns one field, so they are independent and
 * can be called in any order once the view exists.
 */
package com.velvabex.currency.presentation.view.screen.transfer;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.currency.presentation.view.adapter.TransferRecipientListController;
import com.velvabex.navigator.ScreenRouter;


// Field injection helpers for TransferRecipientListView.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferRecipientListViewInjector {
  public static void injectTransferController(TransferRecipientListView instance,
      TransferRecipientListController transferController) {
    instance.controller = transferController;
  }

  public static void injectNavigator(TransferRecipientListView instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(TransferRecipientListView instance, AnalyticsKit analytics) {
    instance.analyticsKit = analytics;
  }
}
