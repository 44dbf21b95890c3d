package com.velvabex.ads.component;

import com.velvabex.ads.di.AdsComponentProvider;
import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

/**
 * The banner fragment's dependencies (AppodealComponent.AppodealDependencies), each asked of its
 * provider on every call.
 */
public final class AppodealDependenciesBuilder implements AppodealComponent.AppodealDependencies {
  private final NavigatorProvider navigatorProvider;

  private final AnalyticsProvider analyticsProvider;

  private final AdsComponentProvider adsComponentProvider;

  private final CoreDependencies coreDependencies;

  private AppodealDependenciesBuilder(Builder builder) {
    this.navigatorProvider = builder.navigatorProvider;
    this.analyticsProvider = builder.analyticsProvider;
    this.adsComponentProvider = builder.adsComponentProvider;
    this.coreDependencies = builder.coreDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getResourceProvider() {
    return Preconditions.checkNotNull(coreDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getErrorHandler() {
    return Preconditions.checkNotNull(coreDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getRouter() {
    return Preconditions.checkNotNull(navigatorProvider.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    return Preconditions.checkNotNull(analyticsProvider.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AdsManager getAdsManager() {
    return Preconditions.checkNotNull(adsComponentProvider.getComponent(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NavigatorProvider navigatorProvider;

    private AnalyticsProvider analyticsProvider;

    private AdsComponentProvider adsComponentProvider;

    private CoreDependencies coreDependencies;

    private Builder() {
    }

    public Builder setNavigatorProvider(NavigatorProvider navigatorProvider) {
      this.navigatorProvider = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
      this.analyticsProvider = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    public Builder setAdsComponentProvider(AdsComponentProvider adsComponentProvider) {
      this.adsComponentProvider = Preconditions.checkNotNull(adsComponentProvider);
      return this;
    }

    public Builder setCoreDependencies(CoreDependencies coreDependencies) {
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public AppodealComponent.AppodealDependencies build() {
      Preconditions.checkBuilderRequirement(navigatorProvider, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(analyticsProvider, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(adsComponentProvider, AdsComponentProvider.class);
      Preconditions.checkBuilderRequirement(coreDependencies, CoreDependencies.class);
      return new AppodealDependenciesBuilder(this);
    }
  }
}
