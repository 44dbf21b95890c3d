/*
 * Turns five separately supplied dependency holders into one object that implements
 * PurchasesComponent.PurchasesSubcomponent, exposing executors, navigation, window-bounds
 * observation, analytics and the goods data source. A Builder collects the five holders. Each
 * setter rejects null, and build() rejects any holder that was never set; the private constructor
 * then stores them. Each accessor forwards to exactly one holder on every call without caching,
 * and throws NullPointerException if that holder returns null.
 */
package com.velvabex.goods.presentation.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.goods.data.source.GoodsDataSource;
import com.velvabex.goods.di.GoodsProvider;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;

import dagger.internal.Preconditions;

/**
 * @see com.velvabex.goods.presentation.di.PurchasesComponent
 */

public final class GoodsDependencyComponentImpl implements PurchasesComponent.PurchasesSubcomponent {

  /**
   * Source for getGoodsProvider(); like the other four fields, it is set once in the constructor
   * and never reassigned.
   */
  private final GoodsProvider goodsDependencies;

  /**
   * Backs both getSchedulers() and getErrorHandler(), so replacing this holder changes two
   * accessors at once.
   */
  private final CoreDependencies baseDependencies;

  private final AnalyticsProvider analyticsDependencies;

  private final WindowBoundsProvider viewDependencies;

  private final NavigatorProvider navigatorDependencies;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that all
   * five arguments are non-null. The parameter order differs from the field order, so a new
   * dependency has to be threaded through build() and this signature in matching positions.
   */
  private GoodsDependencyComponentImpl(NavigatorProvider navigatorDependencies,
      AnalyticsProvider analyticsDependencies, GoodsProvider goodsDependencies,
      CoreDependencies baseDependencies, WindowBoundsProvider viewDependencies) {
    this.navigatorDependencies = navigatorDependencies;
    this.analyticsDependencies = analyticsDependencies;
    this.goodsDependencies = goodsDependencies;
    this.baseDependencies = baseDependencies;
    this.viewDependencies = viewDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ThreadExecutor getSchedulers() {
    // The ThreadExecutor is taken from baseDependencies.getApiClient(); a null result throws
    // NullPointerException with the message shown instead of reaching the caller.
    return Preconditions.checkNotNull(baseDependencies.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getErrorHandler() {
    // Reads the same baseDependencies holder as getSchedulers(), here through getApiConfig(), so
    // both executor types come from one source.
    return Preconditions.checkNotNull(baseDependencies.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getNavigator() {
    return Preconditions.checkNotNull(navigatorDependencies.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getObserver() {
    return Preconditions.checkNotNull(viewDependencies.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GoodsDataSource getGoodsProvider() {
    return Preconditions.checkNotNull(goodsDependencies.getGoodsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each field stays null until its setter runs. Setters may be called in any order and more than
   * once, and the last value wins.
   */
  public static final class Builder {

    private GoodsProvider goodsDependencies;

    private CoreDependencies baseDependencies;

    private AnalyticsProvider analyticsDependencies;

    private WindowBoundsProvider viewDependencies;

    private NavigatorProvider navigatorDependencies;

    private Builder() {
    }

    public Builder setNavigatorDependencies(NavigatorProvider navigatorDependencies) {
      // checkNotNull fails fast, so passing null throws here at the setter rather than later at
      // build().
      this.navigatorDependencies = Preconditions.checkNotNull(navigatorDependencies);
      return this;
    }

    public Builder setAnalyticsDependencies(AnalyticsProvider analyticsDependencies) {
      this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
      return this;
    }

    public Builder setGoodsDependencies(GoodsProvider goodsDependencies) {
      this.goodsDependencies = Preconditions.checkNotNull(goodsDependencies);
      return this;
    }

    public Builder setBaseDependencies(CoreDependencies baseDependencies) {
      this.baseDependencies = Preconditions.checkNotNull(baseDependencies);
      return this;
    }

    public Builder setViewDependencies(WindowBoundsProvider viewDependencies) {
      this.viewDependencies = Preconditions.checkNotNull(viewDependencies);
      return this;
    }

    public PurchasesComponent.PurchasesSubcomponent build() {
      // All five holders must be set. The first missing one, in this checking order, makes build()
      // throw IllegalStateException naming its class; for example, omitting only
      // setViewDependencies fails at the WindowBoundsProvider check.
      Preconditions.checkBuilderRequirement(navigatorDependencies, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(analyticsDependencies, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(goodsDependencies, GoodsProvider.class);
      Preconditions.checkBuilderRequirement(baseDependencies, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(viewDependencies, WindowBoundsProvider.class);

      // Every build() returns a new component. The Builder keeps its references, so a second
      // build() yields another instance wrapping the same holders.
      return new GoodsDependencyComponentImpl(navigatorDependencies, analyticsDependencies,
          goodsDependencies, baseDependencies, viewDependencies);
    }
  }
}
