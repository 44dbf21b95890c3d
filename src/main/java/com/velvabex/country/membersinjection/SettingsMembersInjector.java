package com.velvabex.country.membersinjection;

import com.velvabex.analytics.EventLogger;
import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

/**
 * Writes the controller's fields directly, so those fields must stay visible to this package.
 */
public final class SettingsMembersInjector implements MembersInjector<CountrySelectionController> {
  public static void injectAnalytics(CountrySelectionController instance, EventLogger analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectNavigator(CountrySelectionController instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
