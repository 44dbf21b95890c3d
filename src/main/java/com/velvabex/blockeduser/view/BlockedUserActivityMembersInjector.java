/*
 * Fills the navigator and analyticsKit fields of a BlockedUserOptionsView that already exists.
 * injectMembers reads each provider once per call and assigns navigator before analytics. The
 * static inject methods let a caller set a single field directly without a provider.
 */
package com.velvabex.blockeduser.view;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUserActivityMembersInjector implements MembersInjector<BlockedUserOptionsView> {
  private final Provider<ScreenRouter> navigatorProvider;

  private final Provider<AnalyticsKit> analyticsProvider;

  public BlockedUserActivityMembersInjector(
      Provider<ScreenRouter> navigatorProvider,
      Provider<AnalyticsKit> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BlockedUserOptionsView instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectNavigator(BlockedUserOptionsView instance, ScreenRouter navigator) {
    // The field is assigned directly from another class, so it cannot be private in
    // BlockedUserOptionsView; a null from the provider is stored unchanged.
    instance.navigator = navigator;
  }

  public static void injectAnalytics(BlockedUserOptionsView instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }
}
