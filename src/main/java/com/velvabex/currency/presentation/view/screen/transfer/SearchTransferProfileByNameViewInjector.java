/*
 * Static setters that write a controller, a ScreenRouter and an AnalyticsKit straight into the
 * fields of a SearchTransferProfileByNameView; each call overwrites one field and none reads
 * another, so they can run in any order.
 */
package com.velvabex.currency.presentation.view.screen.transfer;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.currency.presentation.view.adapter.SearchTransferProfileByNameController;
import com.velvabex.navigator.ScreenRouter;


// Field injection helpers for SearchTransferProfileByNameView.
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchTransferProfileByNameViewInjector {
  public static void injectController(SearchTransferProfileByNameView instance,
      SearchTransferProfileByNameController controller) {
    instance.controller = controller;
  }

  public static void injectNavigator(SearchTransferProfileByNameView instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(SearchTransferProfileByNameView instance, AnalyticsKit analytics) {
    instance.analyticsKit = analytics;
  }
}
