/*
 * Holds the navigation graph: Builder.build() creates the component, whose constructor wraps
 * NavigatorFactory in DoubleCheck, so getRouter() builds one ScreenNavigator on its first call and
 * returns that same instance on every later call from this component.
 */
package com.velvabex.navigator.component;

import com.velvabex.navigator.NavigatorFactory;
import com.velvabex.navigator.ScreenNavigator;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NavigatorComponentImpl implements NavigationObserver {
  private Provider<ScreenNavigator> navigatorProvider;

  private NavigatorComponentImpl() {

    initNavigator();
  }

  public static Builder create() {
    return new Builder();
  }

  private void initNavigator() {
    this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create());

  }

  @Override
  public ScreenNavigator getRouter() {
    return navigatorProvider.get();
  }

  /**
   * Each build() makes a separate component, so two components hand out two different navigators.
   */
  public static final class Builder {
    public NavigationObserver build() {
      return new NavigatorComponentImpl();
    }

    private Builder() {
    }
  }

}
