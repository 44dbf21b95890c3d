package com.velvabex.gdpr.di.injector;

import com.velvabex.navigator.ScreenRouter;

import dagger.MembersInjector;

public final class PresenterNavigatorInjector implements MembersInjector<GdprWebFragment> {

  /**
   * Assigns the field directly without a null check, so the field must stay visible here.
   */
  public static void injectNavigator(GdprWebFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
