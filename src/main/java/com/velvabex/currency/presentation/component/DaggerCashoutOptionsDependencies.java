/*
 * Presents a screen router and a window-bounds observer as a
 * CashoutPendingComponent.CashoutPendingSubcomponent. build succeeds only after all four providers
 * have been given: navigator, observer, core and profile. The two getters read from the navigator
 * and observer providers respectively. Each getter asks again on every call and turns a null
 * answer into a NullPointerException. getNavigator and getActivityObserver are the only methods
 * that DaggerCashoutOptionsComponent calls on its dependency object.
 */
package com.velvabex.currency.presentation.component;

import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.profile.di.ProfileDependencies;

import dagger.internal.Preconditions;

public final class DaggerCashoutOptionsDependencies implements CashoutPendingComponent.CashoutPendingSubcomponent {
  /**
   * These two final fields are the only state the getters read, and the constructor sets both
   * once.
   */
  private final WindowBoundsProvider observerComponent;

  private final NavigatorProvider navigatorComponent;

  public static DaggerCashoutOptionsDependencies.DaggerCashoutOptionsDependenciesBuilder builder() {
    return new DaggerCashoutOptionsDependencies.DaggerCashoutOptionsDependenciesBuilder();
  }

  @Override
  public ScreenRouter getNavigator() {
    // The lookup is repeated on each call with nothing cached, so the router returned is whatever
    // the provider gives at that moment.
    ScreenRouter navigator = navigatorComponent.getNavigator();
    if (navigator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return navigator;
  }

  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    // The dispatcher comes from the provider's windowBoundsObserver method, and a null result
    // fails here, before it can reach an injected fragment.
    WindowBoundsDispatcher activityObserver = observerComponent.windowBoundsObserver();
    if (activityObserver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return activityObserver;
  }

  private DaggerCashoutOptionsDependencies(NavigatorProvider navigatorComponent,
      WindowBoundsProvider observerComponent, CoreDependencies baseComponent,
      ProfileDependencies profileComponent) {
    this.navigatorComponent = navigatorComponent;
    this.observerComponent = observerComponent;
  }

  public static final class DaggerCashoutOptionsDependenciesBuilder {
    private NavigatorProvider navigatorComponent;

    private WindowBoundsProvider observerComponent;

    private CoreDependencies baseComponent;

    private ProfileDependencies profileComponent;

    /**
     * Each setter refuses null through Preconditions.checkNotNull and returns the builder, so
     * calls can be chained in any order. A repeated call keeps the last value.
     */
    public DaggerCashoutOptionsDependencies.DaggerCashoutOptionsDependenciesBuilder setNavigatorComponent(
        NavigatorProvider navigatorComponent) {
      this.navigatorComponent = Preconditions.checkNotNull(navigatorComponent);
      return this;
    }

    public DaggerCashoutOptionsDependencies.DaggerCashoutOptionsDependenciesBuilder setObserverComponent(
        WindowBoundsProvider observerComponent) {
      this.observerComponent = Preconditions.checkNotNull(observerComponent);
      return this;
    }

    public DaggerCashoutOptionsDependencies.DaggerCashoutOptionsDependenciesBuilder setBaseComponent(
        CoreDependencies baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public DaggerCashoutOptionsDependencies.DaggerCashoutOptionsDependenciesBuilder setProfileComponent(
        ProfileDependencies profileComponent) {
      this.profileComponent = Preconditions.checkNotNull(profileComponent);
      return this;
    }

    /**
     * All four providers must be set. The IllegalStateException names the first missing one in the
     * order navigator, observer, core, profile. For example, a builder given only navigator and
     * profile fails on WindowBoundsProvider. Each successful build returns a new instance.
     */
    public CashoutPendingComponent.CashoutPendingSubcomponent build() {
      if (navigatorComponent == null) {
        throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
      }
      if (observerComponent == null) {
        throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      if (profileComponent == null) {
        throw new IllegalStateException(ProfileDependencies.class.getCanonicalName() + " must be set");
      }
      return new DaggerCashoutOptionsDependencies(navigatorComponent, observerComponent, baseComponent, profileComponent);
    }

    private DaggerCashoutOptionsDependenciesBuilder() {
    }
  }
}
