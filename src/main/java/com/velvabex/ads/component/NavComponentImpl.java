/*
 * Implements AdComponent.AdDependencies by delegating each getter to one of five upstream objects
 * set on the Builder. Nothing is cached: every call goes back to the upstream object and throws
 * NullPointerException if it returns null. All five must be set before build(), otherwise build()
 * throws IllegalStateException.
 */
package com.velvabex.ads.component;

import com.velvabex.ads.di.AdsComponentProvider;
import com.velvabex.ads.factory.wrapped.AdsManager;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class NavComponentImpl implements AdComponent.AdDependencies {
  private final NavigatorProvider navigation;

  private final AnalyticsProvider analytics;

  /**
   * Source for getAdsManager(), which returns whatever getComponent() yields.
   */
  private final AdsComponentProvider adsRepo;

  /**
   * Backs two getters. getApiClient() supplies the ThreadExecutor and getApiConfig() supplies the
   * PostExecutionThread.
   */
  private final CoreDependencies baseConfig;

  /**
   * Source of the WindowBoundsDispatcher returned by getViewObserver().
   */
  private final WindowBoundsProvider baseRepo;

  private NavComponentImpl(NavigatorProvider navigation, AnalyticsProvider analytics, AdsComponentProvider adsRepo, CoreDependencies baseConfig, WindowBoundsProvider baseRepo) {
    this.navigation = navigation;
    this.analytics = analytics;
    this.adsRepo = adsRepo;
    this.baseConfig = baseConfig;
    this.baseRepo = baseRepo;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getResourceProvider() {
    // Maps getApiClient() onto this interface's getResourceProvider(). The upstream getter is
    // called again on every call.
    ThreadExecutor provided = baseConfig.getApiClient();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getErrorHandler() {
    // Maps getApiConfig() onto getErrorHandler(). The null check turns a missing value into an
    // immediate NullPointerException.
    PostExecutionThread provided = baseConfig.getApiConfig();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getRouter() {
    ScreenRouter provided = navigation.getNavigator();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getViewObserver() {
    WindowBoundsDispatcher provided = baseRepo.windowBoundsObserver();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    AnalyticsKit provided = analytics.getAnalytics();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AdsManager getAdsManager() {
    // The AdsManager comes from getComponent() on the ads provider. It is fetched per call, so any
    // sharing depends on that provider.
    AdsManager provided = adsRepo.getComponent();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private NavigatorProvider navigation;

    private AnalyticsProvider analytics;

    private AdsComponentProvider adsRepo;

    private CoreDependencies baseConfig;

    private WindowBoundsProvider baseRepo;

    private Builder() {
    }

    /**
     * Each setter rejects null at once. A value passed as null fails at the setter, and one never
     * set fails in build().
     */
    public Builder setNavigation(NavigatorProvider navigation) {
      this.navigation = Preconditions.checkNotNull(navigation);
      return this;
    }

    public Builder setAnalytics(AnalyticsProvider analytics) {
      this.analytics = Preconditions.checkNotNull(analytics);
      return this;
    }

    public Builder setAdsRepo(AdsComponentProvider adsRepo) {
      this.adsRepo = Preconditions.checkNotNull(adsRepo);
      return this;
    }

    public Builder setBaseConfig(CoreDependencies baseConfig) {
      this.baseConfig = Preconditions.checkNotNull(baseConfig);
      return this;
    }

    public Builder setBaseRepo(WindowBoundsProvider baseRepo) {
      this.baseRepo = Preconditions.checkNotNull(baseRepo);
      return this;
    }

    public AdComponent.AdDependencies build() {
      checkBuilderRequirements();
      return new NavComponentImpl(navigation, analytics, adsRepo, baseConfig, baseRepo);
    }

    /**
     * Checks run in declaration order. If several providers are missing, the exception names
     * NavigatorProvider first.
     */
    private void checkBuilderRequirements() {
      Preconditions.checkBuilderRequirement(navigation, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(analytics, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(adsRepo, AdsComponentProvider.class);
      Preconditions.checkBuilderRequirement(baseConfig, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(baseRepo, WindowBoundsProvider.class);
    }
  }
}
