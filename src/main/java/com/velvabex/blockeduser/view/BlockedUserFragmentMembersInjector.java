/*
 * Injects a ScreenRouter into navigator and an AnalyticsKit into analyticsKit of an existing
 * BlockedUserView. Each injectMembers call takes a fresh value from each provider, navigator
 * first, and delegates to the static setters, which can also be called alone.
 */
package com.velvabex.blockeduser.view;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUserFragmentMembersInjector implements MembersInjector<BlockedUserView> {
  private final Provider<ScreenRouter> navigatorProvider;

  private final Provider<AnalyticsKit> analyticsProvider;

  public BlockedUserFragmentMembersInjector(
      Provider<ScreenRouter> navigatorProvider,
      Provider<AnalyticsKit> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BlockedUserView instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectNavigator(BlockedUserView instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(BlockedUserView instance, AnalyticsKit analyticsKit) {
    // This is a direct field write with no null check, and the field needs at least package access
    // because this class writes it from the same package.
    instance.analyticsKit = analyticsKit;
  }
}
