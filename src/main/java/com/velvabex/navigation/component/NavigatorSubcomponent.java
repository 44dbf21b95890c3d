/*
 * Implements NavigationScopedDependencies with no state, and the builder only creates an empty
 * instance through the private constructor.
 */
package com.velvabex.navigation.component;

public final class NavigatorSubcomponent implements NavigationComponent.NavigationScopedDependencies {

  private NavigatorSubcomponent() {

  }

  public static Builder subcomponent() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    public NavigationComponent.NavigationScopedDependencies build() {
      return new NavigatorSubcomponent();
    }
  }
}
