/*
 * Implements the wallet tab dependency interface by forwarding each getter to one of six upstream
 * components supplied through the Builder. Each getter calls its upstream method on every request
 * without caching, and it throws NullPointerException if that method returns null. Builder.build
 * checks that all six components are set before creating the instance. The upstream method names
 * do not always match the getter they serve. For example, the schedulers come from the core
 * dependencies' getAnalytics and the navigation observer comes from the router provider's
 * getRouter.
 */
package com.velvabex.wallet.tabs.di;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.badge.BadgeComponentProvider;
import com.velvabex.badge.BadgePresenter;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabsDependenciesComponent implements WalletTabComponent.WalletTabDependencies {
  private final WindowBoundsProvider baseComponent;

  private final NavigatorProvider navigatorComponent;

  private final AnalyticsProvider analyticsComponent;

  private final BadgeComponentProvider badgeComponent;

  private final CoreDependencies baseDataComponent;

  private final RouterProvider navigatorDataComponent;

  // The core dependencies come before the badge component in this parameter list, so the call in
  // Builder.build follows that same order.
  private TabsDependenciesComponent(WindowBoundsProvider baseComponentParam,
      NavigatorProvider navigatorComponentParam, AnalyticsProvider analyticsComponentParam,
      CoreDependencies baseDataComponentParam, BadgeComponentProvider badgeComponentParam,
      RouterProvider navigatorDataComponentParam) {
    this.baseComponent = baseComponentParam;
    this.navigatorComponent = navigatorComponentParam;
    this.analyticsComponent = analyticsComponentParam;
    this.badgeComponent = badgeComponentParam;
    this.baseDataComponent = baseDataComponentParam;
    this.navigatorDataComponent = navigatorDataComponentParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  // The navigator is read on each call instead of being captured once in the constructor. A value
  // swapped in by the upstream component is therefore picked up by the next call.
  @Override
  public ScreenRouter getNavigator() {
    ScreenRouter navigator = navigatorComponent.getNavigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    return navigator;
  }

  @Override
  public WindowBoundsDispatcher getViewObserver() {
    // The view observer comes from the base component's window-bounds observer.
    WindowBoundsDispatcher viewObserver = baseComponent.windowBoundsObserver();
    Preconditions.checkNotNull(viewObserver, "Cannot return null from a non-@Nullable component method");
    return viewObserver;
  }

  @Override
  public AnalyticsKit getAnalyticsKit() {
    AnalyticsKit analyticsKit = analyticsComponent.getAnalytics();
    Preconditions.checkNotNull(analyticsKit, "Cannot return null from a non-@Nullable component method");
    return analyticsKit;
  }

  @Override
  public BadgePresenter getBadgeManager() {
    // The badge manager is supplied by the badge component's getBadgeComponentInjector.
    BadgePresenter badgeManager = badgeComponent.getBadgeComponentInjector();
    Preconditions.checkNotNull(badgeManager, "Cannot return null from a non-@Nullable component method");
    return badgeManager;
  }

  @Override
  public ScreenNavigator getNavigationObserver() {
    // The navigation observer is the router held by the navigator data component, which is a
    // different component from the one that supplies getNavigator.
    ScreenNavigator navigationObserver = navigatorDataComponent.getRouter();
    Preconditions.checkNotNull(navigationObserver, "Cannot return null from a non-@Nullable component method");
    return navigationObserver;
  }

  @Override
  public RxSchedulers getExecutorUtils() {
    // The schedulers come from the core dependencies' getAnalytics method, so that upstream method
    // must return RxSchedulers.
    RxSchedulers executorUtils = baseDataComponent.getAnalytics();
    Preconditions.checkNotNull(executorUtils, "Cannot return null from a non-@Nullable component method");
    return executorUtils;
  }

  // Each setter rejects null at once, and the last call for a given component replaces any earlier
  // one.
  public static final class Builder {
    private WindowBoundsProvider baseComponent;

    private NavigatorProvider navigatorComponent;

    private AnalyticsProvider analyticsComponent;

    private CoreDependencies baseDataComponent;

    private BadgeComponentProvider badgeComponent;

    private RouterProvider navigatorDataComponent;

    private Builder() {
    }

    public Builder baseComponent(WindowBoundsProvider baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder navigatorComponent(NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public Builder analyticsComponent(AnalyticsProvider analyticsComponent) {
      this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
      return this;
    }

    public Builder baseDataComponent(CoreDependencies baseDataComponent) {
      this.baseDataComponent = Preconditions.checkNotNull(baseDataComponent);
      return this;
    }

    public Builder badgeComponent(BadgeComponentProvider badgeComponent) {
      this.badgeComponent = Preconditions.checkNotNull(badgeComponent);
      return this;
    }

    public Builder navigatorDataComponent(RouterProvider navigatorDataComponent) {
      this.navigatorDataComponent = Preconditions.checkNotNull(navigatorDataComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing component, checked in the order
     * listed. A builder with no components set reports WindowBoundsProvider.
     */
    public WalletTabComponent.WalletTabDependencies build() {
      Preconditions.checkBuilderRequirement(baseComponent, WindowBoundsProvider.class);
      Preconditions.checkBuilderRequirement(navigatorComponent, NavigatorProvider.class);
      Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsProvider.class);
      Preconditions.checkBuilderRequirement(baseDataComponent, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(badgeComponent, BadgeComponentProvider.class);
      Preconditions.checkBuilderRequirement(navigatorDataComponent, RouterProvider.class);
      // Passes the core dependencies before the badge component to match the constructor's
      // parameter order.
      return new TabsDependenciesComponent(baseComponent, navigatorComponent, analyticsComponent, baseDataComponent, badgeComponent, navigatorDataComponent);
    }
  }
}
