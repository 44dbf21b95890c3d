/*
 * Exposes a ScreenRouter and an AnalyticsKit through DonateResultDependenciesComponent by reading
 * them from a NavigatorProvider and an AnalyticsProvider on each getter call. Both providers must
 * be set on the Builder before build, and a null result from either getter throws
 * NullPointerException with a fixed message.
 */
package com.velvabex.donate.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

// Exposes the navigator and analytics needed by the donation result screen.
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDonateResultDependenciesComponent implements DonateResultComponent.DonateResultDependenciesComponent {
  private final NavigatorProvider navigatorProvider;

  private final AnalyticsProvider analyticsProvider;

  // Only stores the providers; nothing is fetched until a getter runs, so any failure inside a
  // provider surfaces at that later getter call, not here.
  private DaggerDonateResultDependenciesComponent(NavigatorProvider navigatorProviderParam,
      AnalyticsProvider analyticsProviderParam) {
    this.navigatorProvider = navigatorProviderParam;
    this.analyticsProvider = analyticsProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NavigatorProvider navigatorProvider;

    private AnalyticsProvider analyticsProvider;

    private Builder() {
    }

    public Builder navigatorProvider(NavigatorProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder analyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public DonateResultComponent.DonateResultDependenciesComponent build() {
      // navigatorProvider is checked first, so if both are missing the IllegalStateException names
      // NavigatorProvider; the setters already reject null, so these checks only catch a setter
      // that was never called.
      Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      return new DaggerDonateResultDependenciesComponent(navigatorProvider, analyticsProvider);
    }
  }
}
