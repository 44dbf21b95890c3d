/*
 * Implements AdsEventComponent.AdsEventDependencies with only a router and an analytics kit. Both
 * are taken on each call from a NavigatorProvider and an AnalyticsProvider given to the Builder.
 * Results are not cached, and a null from either upstream getter raises NullPointerException.
 */
package com.velvabex.ads.component;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class NavigatorComponentImpl implements AdsEventComponent.AdsEventDependencies {
  private final NavigatorProvider navigation;

  private final AnalyticsProvider analytics;

  private NavigatorComponentImpl(NavigatorProvider navigation, AnalyticsProvider analytics) {
    this.navigation = navigation;
    this.analytics = analytics;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ScreenRouter getRouter() {
    // The router is looked up on each call, so callers see whatever the navigator provider returns
    // at that moment.
    ScreenRouter provided = navigation.getNavigator();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    AnalyticsKit provided = analytics.getAnalytics();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NavigatorProvider navigation;

    private AnalyticsProvider analytics;

    private Builder() {
    }

    /**
     * Passing null here throws NullPointerException immediately instead of deferring the failure
     * to build().
     */
    public Builder setNavigation(NavigatorProvider navigation) {
      this.navigation = Preconditions.checkNotNull(navigation);
      return this;
    }

    public Builder setAnalytics(AnalyticsProvider analytics) {
      this.analytics = Preconditions.checkNotNull(analytics);
      return this;
    }

    public AdsEventComponent.AdsEventDependencies build() {
      checkBuilderRequirements();
      return new NavigatorComponentImpl(navigation, analytics);
    }

    /**
     * Both providers are required. If both are missing, the IllegalStateException names
     * NavigatorProvider, because it is checked first.
     */
    private void checkBuilderRequirements() {
      Preconditions.checkBuilderRequirement(navigation, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(analytics, AnalyticsProvider.class);
    }
  }
}
