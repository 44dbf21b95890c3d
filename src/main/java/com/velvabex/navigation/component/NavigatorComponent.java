/*
 * Dagger component that provides a single ScreenRouter, backed by a ConductorNavigator from
 * NavigationFactory. Builder requires a NavigationDependencies object before build() succeeds.
 * initialize() wraps the shared factory in DoubleCheck, so one navigator is created lazily and
 * reused for each getNavigator() call on this component.
 */
package com.velvabex.navigation.component;

import com.velvabex.deeplink.ConductorNavigator;
import com.velvabex.deeplink.NavigationFactory;
import com.velvabex.navigation.dependencies.NavigationDependencies;
import com.velvabex.navigator.ScreenRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorComponent implements NavigationComponent {
  private Provider<ConductorNavigator> navigatorProvider;

  private NavigatorComponent(NavigationDependencies navigationDependencies) {
    initialize(navigationDependencies);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(NavigationDependencies navigationDependencies) {
    // DoubleCheck caches the first ConductorNavigator, while NavigationFactory alone would create
    // a new one on every get().
    this.navigatorProvider = DoubleCheck.provider(NavigationFactory.create());
  }

  @Override
  public ScreenRouter getNavigator() {
    // Hands out the cached ConductorNavigator typed as ScreenRouter, so all callers on this
    // component share one instance.
    return navigatorProvider.get();
  }

  public static final class Builder {
    private NavigationDependencies navigationDependencies;

    private Builder() {
    }

    public Builder setNavigationDependencies(
        NavigationDependencies navigationDependencies) {
      this.navigationDependencies = Preconditions.checkNotNull(navigationDependencies);
      return this;
    }


    /**
     * Throws IllegalStateException when setNavigationDependencies was not called beforehand.
     */
    public NavigationComponent build() {
      Preconditions.checkBuilderRequirement(navigationDependencies, NavigationDependencies.class);
      return new NavigatorComponent(navigationDependencies);
    }
  }
}
