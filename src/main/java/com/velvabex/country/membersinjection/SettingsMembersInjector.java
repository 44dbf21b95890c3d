/*
 * Writes an EventLogger and a ScreenRouter straight into a CountrySelectionController's fields;
 * the two static setters are independent, so they can run in either order.
 */
package com.velvabex.country.membersinjection;

import com.velvabex.analytics.EventLogger;
import com.velvabex.navigator.ScreenRouter;

public final class SettingsMembersInjector {
  public static void injectAnalytics(CountrySelectionController instance, EventLogger analyticsHelper) {
    instance.analyticsControllerHelper = analyticsHelper;
  }

  public static void injectNavigator(CountrySelectionController instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
