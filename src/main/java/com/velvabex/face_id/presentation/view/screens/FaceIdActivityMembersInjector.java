/*
 * Sets each injectable field of FaceIdActivityBase from outside the class. Each static method
 * assigns one package-private field with no checks, so the calls can run in any order but must all
 * finish before the activity reads those fields.
 */
package com.velvabex.face_id.presentation.view.screens;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.face_id.view.FaceIdPresenterContract;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;

public final class FaceIdActivityMembersInjector {

  public static void injectPresenter(FaceIdActivityBase instance, FaceIdPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(FaceIdActivityBase instance, AnalyticsKit analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectProfileRouter(FaceIdActivityBase instance, GetOwnProfileUseCase profileRouter) {
    instance.profileRouter = profileRouter;
  }

  public static void injectClock(FaceIdActivityBase instance, AppPreferences clock) {
    instance.clock = clock;
  }

  public static void injectNavigator(FaceIdActivityBase instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
