/*
 * Implements PromoComponentDependencies with an object holding no state; its Builder takes no
 * inputs, and each build call returns a new instance.
 */
package com.velvabex.auth.di.component;

public final class DaggerVersionComponentFactory implements PromoComponent.PromoComponentDependencies {
  private DaggerVersionComponentFactory() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    public PromoComponent.PromoComponentDependencies build() {
      return new DaggerVersionComponentFactory();
    }
  }
}
