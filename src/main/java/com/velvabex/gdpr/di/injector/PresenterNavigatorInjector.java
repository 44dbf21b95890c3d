/*
 * Field-injects a ScreenRouter by assigning it straight to GdprWebFragment's navigator field.
 */
package com.velvabex.gdpr.di.injector;

import com.velvabex.navigator.ScreenRouter;


public final class PresenterNavigatorInjector {

  public static void injectNavigator(GdprWebFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
