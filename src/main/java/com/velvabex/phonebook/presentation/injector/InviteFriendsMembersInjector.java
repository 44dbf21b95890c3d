/*
 * Writes a controller, a share-link helper, a navigator and an analytics object straight into
 * InviteFriendsFragment fields through static setters. Each setter overwrites any earlier value
 * without a null check.
 */
package com.velvabex.phonebook.presentation.injector;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.service.ShareLinkHelper;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.phonebook.presentation.view.adapter.InviteFriendsController;

import dagger.MembersInjector;

/**
 * Direct field assignment requires these fragment fields to be visible from this package.
 */
public final class InviteFriendsMembersInjector implements MembersInjector<InviteFriendsFragment> {
  public static void injectController(InviteFriendsFragment instance, InviteFriendsController friendsController) {
    instance.friendsController = friendsController;
  }

  /**
   * The given ShareLinkHelper is stored in the fragment field named resourceHelper.
   */
  public static void injectResourceHelper(InviteFriendsFragment instance, ShareLinkHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectNavigator(InviteFriendsFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(InviteFriendsFragment instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {

  }
}
