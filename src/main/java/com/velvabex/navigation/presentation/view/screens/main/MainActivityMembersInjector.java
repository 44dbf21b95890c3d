/*
 * Writes dependencies straight into MainActivity's fields: each static method sets one field on
 * the given activity and returns, with no null checks and no order between them. Because the
 * fields are assigned directly, they must stay non-private and in this package; renaming or hiding
 * one breaks the matching method.
 */
package com.velvabex.navigation.presentation.view.screens.main;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.presentation.referrer.InstallReferrerHandler;
import com.velvabex.base.presentation.view.observer.ActivityLifecycleObserver;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.datetime.AppStartReporter;
import com.velvabex.base.datetime.DialogHelper;
import com.velvabex.container.cache2.ContainerCache;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.push.notifier.PushTokenManager;
import com.velvabex.splash.SplashPresenter;

import dagger.Lazy;

public final class MainActivityMembersInjector {
  public static void injectLifecycleObserver(MainActivity instance,
      ActivityLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }

  public static void injectBadgeManager(MainActivity instance, BadgePresenter badgeManager) {
    instance.badgeManager = badgeManager;
  }

  public static void injectAnalytics(MainActivity instance, AnalyticsKit analyticsKit) {
    instance.analyticsKit = analyticsKit;
  }

  /**
   * The AppStartReporter is stored in the field deviceInfoCollector; the assignment, not the
   * method name, decides which field is set.
   */
  public static void injectAppStartReporter(MainActivity instance, AppStartReporter deviceInfoCollector) {
    instance.deviceInfoCollector = deviceInfoCollector;
  }

  public static void injectPushTokenManager(MainActivity instance, PushTokenManager pushTokenManager) {
    instance.pushTokenManager = pushTokenManager;
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the Lazy wrapper itself, so no DialogHelper exists until the activity first calls get()
   * on dialogUtils, and dagger.Lazy returns that same instance on later calls.
   */
  public static void injectDialogUtils2(MainActivity instance, Lazy<DialogHelper> dialogUtils2) {
    instance.dialogUtils = dialogUtils2;
  }

  /**
   * The SplashPresenter lands in splashInitializer and, below, the InstallReferrerHandler in
   * installReferrerUtils; go by the parameter type when wiring these.
   */
  public static void injectSplashInitializer(MainActivity instance, SplashPresenter splashInitializer) {
    instance.splashInitializer = splashInitializer;
  }

  public static void injectReferrer(MainActivity instance, InstallReferrerHandler installReferrerUtils) {
    instance.installReferrerUtils = installReferrerUtils;
  }

  public static void injectContainer(MainActivity instance, ContainerCache containerHolder) {
    instance.containerHolder = containerHolder;
  }

  public static void injectNavigator(MainActivity instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectObserver(MainActivity instance,
      WindowBoundsDispatcher activityWindowBoundsObserver) {
    instance.activityWindowBoundsObserver = activityWindowBoundsObserver;
  }
}
