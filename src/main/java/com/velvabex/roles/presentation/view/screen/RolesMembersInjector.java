/*
 * Assigns RolesScreen's fields directly. The field names differ from the method names:
 * injectAnalytics fills analyticsControllerHelper and injectDependency fills viewsAdapter.
 */
package com.velvabex.roles.presentation.view.screen;

import com.velvabex.analytics.EventLogger;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.roles.status.pager.RolesPagerAdapter;


public final class RolesMembersInjector {
  public static void injectNavigator(RolesScreen instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  /**
   * Accepts any EventLogger; DaggerRolesComponent passes its memoized ScreenTracker here.
   */
  public static void injectAnalytics(RolesScreen instance, EventLogger analytics) {
    instance.analyticsControllerHelper = analytics;
  }

  public static void injectDependency(RolesScreen instance, RolesPagerAdapter pagerAdapter) {
    instance.viewsAdapter = pagerAdapter;
  }
}
