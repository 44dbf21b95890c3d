/*
 * Writes dependencies straight into FindFriendsFragment fields through static setters, one per
 * field; each setter overwrites any earlier value and does no null check.
 */
package com.velvabex.phonebook.presentation.injector;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.phonebook.presentation.view.adapter.FindFriendsController;

import dagger.MembersInjector;

/**
 * The fragment fields are assigned directly, so they must be visible from this package.
 */
public final class FindFriendsMembersInjector implements MembersInjector<FindFriendsFragment> {
  public static void injectController(FindFriendsFragment instance,
                                      FindFriendsController findFriendsController) {
    // The controller is stored as given; a null passed here ends up in the field.
    instance.findFriendsController = findFriendsController;
  }

  public static void injectNavigator(FindFriendsFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(FindFriendsFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  @Override
  public void injectMembers(FindFriendsFragment instance) {

  }
}
