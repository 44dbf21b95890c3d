/*
 * Field-injects a ScreenRouter by assigning it straight to SingleGdprFragment's navigator field.
 */
package com.velvabex.gdpr.di.injector;

import com.velvabex.navigator.ScreenRouter;


public final class FragmentNavigatorInjector {

  public static void injectNavigator(SingleGdprFragment instance, ScreenRouter navigator) {
    instance.navigator = navigator;
  }
}
