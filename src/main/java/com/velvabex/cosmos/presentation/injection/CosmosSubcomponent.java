/*
 * Exposes values from seven dependency objects through eight getters, each forwarding a single
 * call and rejecting a null result with NullPointerException. Nothing is cached, so every getter
 * call asks its dependency again and returns whatever that dependency hands out at that moment.
 * The getter names and return types match the ones CosmosPresentationComponent reads from
 * LocationDependencies. A Builder collects all seven dependencies and refuses to build until every
 * one is set.
 */
package com.velvabex.cosmos.presentation.injection;

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.analytics.component.AnalyticsProvider;
import com.velvabex.base.di.provider.WindowBoundsProvider;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.presentation.view.observer.WindowBoundsDispatcher;
import com.velvabex.locationaccessflow.di.PermissionComponent;
import com.velvabex.locationaccessflow.domain.LocationAccessFlow;
import com.velvabex.locationprovider.component.RepositoryProvider;
import com.velvabex.locationprovider.repository2.LastLocationRepository;
import com.velvabex.navigator.ScreenNavigator;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.navigator.provider.NavigatorProvider;
import com.velvabex.navigator.provider.RouterProvider;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CosmosSubcomponent implements CosmosLocationComponent.CosmosLocationChildComponent {
  private final AnalyticsProvider analyticsDeps;

  private final RouterProvider navigatorDeps;

  // Backs two getters: getSchedulers through getApiClient and getComposer through getApiConfig.
  private final CoreDependencies baseDeps;

  private final PermissionComponent locationAccessDeps;

  // Holds the NavigatorProvider, which getRouter reads; the RouterProvider is the separate
  // navigatorDeps field, read by getNavigationRouter.
  private final NavigatorProvider routerDeps;

  private final WindowBoundsProvider viewDeps;

  private final RepositoryProvider locationProviderDeps;

  public static CosmosSubcomponent.Builder builder() {
    return new CosmosSubcomponent.Builder();
  }

  @Override
  public ThreadExecutor getSchedulers() {
    return Preconditions.checkNotNull(baseDeps.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getComposer() {
    return Preconditions.checkNotNull(baseDeps.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenRouter getRouter() {
    // Reads the NavigatorProvider held in routerDeps, not navigatorDeps.
    return Preconditions.checkNotNull(routerDeps.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WindowBoundsDispatcher getActivityObserver() {
    return Preconditions.checkNotNull(viewDeps.windowBoundsObserver(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AnalyticsKit getAnalytics() {
    return Preconditions.checkNotNull(analyticsDeps.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationAccessFlow getLocationAccessFlow() {
    // The access flow is whatever the PermissionComponent returns from getPermissionRepository.
    return Preconditions.checkNotNull(locationAccessDeps.getPermissionRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ScreenNavigator getNavigationRouter() {
    // Reads the RouterProvider held in navigatorDeps, the other half of the pair used by
    // getRouter.
    return Preconditions.checkNotNull(navigatorDeps.getRouter(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LastLocationRepository getLocationProvider() {
    return Preconditions.checkNotNull(locationProviderDeps.getLocationRepository(), "Cannot return null from a non-@Nullable component method");
  }

  // Parameter order differs from field order, but every parameter type is distinct, so passing
  // arguments in the wrong order fails to compile instead of silently mixing dependencies.
  private CosmosSubcomponent(AnalyticsProvider analyticsDeps, RouterProvider navigatorDeps,
      NavigatorProvider routerDeps, RepositoryProvider locationProviderDeps,
      CoreDependencies baseDeps, PermissionComponent locationAccessDeps,
      WindowBoundsProvider viewDeps) {
    this.analyticsDeps = analyticsDeps;
    this.baseDeps = baseDeps;
    this.locationAccessDeps = locationAccessDeps;
    this.routerDeps = routerDeps;
    this.navigatorDeps = navigatorDeps;
    this.locationProviderDeps = locationProviderDeps;
    this.viewDeps = viewDeps;
  }

  // Each setter rejects null immediately and overwrites any earlier value; a field that is never
  // set stays null until build checks it.
  public static final class Builder {
    private AnalyticsProvider analyticsDeps;

    private RouterProvider navigatorDeps;

    private NavigatorProvider routerDeps;

    private RepositoryProvider locationProviderDeps;

    private CoreDependencies baseDeps;

    private PermissionComponent locationAccessDeps;

    private WindowBoundsProvider viewDeps;

    public Builder setAnalyticsDeps(AnalyticsProvider analyticsProvider) {
      this.analyticsDeps = Preconditions.checkNotNull(analyticsProvider);
      return this;
    }

    private Builder() {
    }

    public Builder setNavigatorDeps(RouterProvider routerProvider) {
      this.navigatorDeps = Preconditions.checkNotNull(routerProvider);
      return this;
    }

    public Builder setRouterDeps(NavigatorProvider navigatorProvider) {
      this.routerDeps = Preconditions.checkNotNull(navigatorProvider);
      return this;
    }

    public Builder setLocationProviderDeps(RepositoryProvider repositoryProvider) {
      this.locationProviderDeps = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public Builder setBaseDeps(CoreDependencies coreDependencies) {
      this.baseDeps = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public Builder setLocationAccessDeps(PermissionComponent permissionComponent) {
      this.locationAccessDeps = Preconditions.checkNotNull(permissionComponent);
      return this;
    }

    public Builder setViewDeps(WindowBoundsProvider windowBoundsProvider) {
      this.viewDeps = Preconditions.checkNotNull(windowBoundsProvider);
      return this;
    }

    /**
     * The checks run in a fixed order, and the first unset dependency throws IllegalStateException
     * naming its type, so only the earliest gap is reported per attempt. For example, with both
     * RouterProvider and WindowBoundsProvider missing, the message names RouterProvider.
     */
    public CosmosLocationComponent.CosmosLocationChildComponent build() {
      if (analyticsDeps == null) {
        throw new IllegalStateException(AnalyticsProvider.class.getCanonicalName() + " must be set");
      }
      if (navigatorDeps == null) {
        throw new IllegalStateException(RouterProvider.class.getCanonicalName() + " must be set");
      }
      if (routerDeps == null) {
        throw new IllegalStateException(NavigatorProvider.class.getCanonicalName() + " must be set");
      }
      if (locationProviderDeps == null) {
        throw new IllegalStateException(RepositoryProvider.class.getCanonicalName() + " must be set");
      }
      if (baseDeps == null) {
        throw new IllegalStateException(CoreDependencies.class.getCanonicalName() + " must be set");
      }
      if (locationAccessDeps == null) {
        throw new IllegalStateException(PermissionComponent.class.getCanonicalName() + " must be set");
      }
      if (viewDeps == null) {
        throw new IllegalStateException(WindowBoundsProvider.class.getCanonicalName() + " must be set");
      }
      // Reached only when all seven fields are non-null, which the getters rely on because they
      // dereference the fields without checking them.
      return new CosmosSubcomponent(analyticsDeps, navigatorDeps, routerDeps, locationProviderDeps, baseDeps, locationAccessDeps, viewDeps);
    }
  }
}
