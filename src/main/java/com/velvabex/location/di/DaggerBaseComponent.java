/*
 * Dagger component that exposes a context, two executor types and a LocationRepository by
 * forwarding each getter to one of three objects supplied through its builder. The builder
 * requires all three objects before build, and every getter turns a null result into a
 * NullPointerException instead of passing it on.
 */
package com.velvabex.location.di;

import android.content.Context;

import com.velvabex.domain.LocationRepository;
import com.velvabex.base.executor.PostExecutionThread;
import com.velvabex.base.executor.ThreadExecutor;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.CoreDependencies;
import com.velvabex.location2.LocationProvider;

import dagger.internal.Preconditions;

public final class DaggerBaseComponent implements LocationServiceComponent.LocationComponentDependencies {
  private final ContextDependency firstModule;

  private final CoreDependencies secondModule;

  private final LocationProvider dependencies;

  public static BaseComponentBuilder builder() {
    return new BaseComponentBuilder();
  }

  @Override
  public ThreadExecutor getDispatcherProvider() {
    // Forwards to CoreDependencies.getApiClient; a null return throws NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(secondModule.getApiClient(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread getSchedulerProvider() {
    return Preconditions.checkNotNull(secondModule.getApiConfig(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationRepository getAnalyticsTracker() {
    // The repository comes from the LocationProvider dependency, not from either module.
    return Preconditions.checkNotNull(dependencies.getLocationApi(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(firstModule.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Private, so instances come only from BaseComponentBuilder.build, which has already checked all
   * three arguments.
   */
  private DaggerBaseComponent(ContextDependency firstModuleParam, CoreDependencies secondModuleParam,
      LocationProvider dependenciesParam) {
    this.firstModule = firstModuleParam;
    this.secondModule = secondModuleParam;
    this.dependencies = dependenciesParam;
  }

  public static final class BaseComponentBuilder {
    private ContextDependency firstModule;

    private CoreDependencies secondModule;

    private LocationProvider dependencies;

    private BaseComponentBuilder() {
    }

    public BaseComponentBuilder setFirstModule(ContextDependency firstModule) {
      // Each setter rejects null at once, so a builder field is either unset or non-null; calling
      // a setter again replaces the earlier value.
      this.firstModule = Preconditions.checkNotNull(firstModule);
      return this;
    }

    public BaseComponentBuilder setSecondModule(CoreDependencies secondModule) {
      this.secondModule = Preconditions.checkNotNull(secondModule);
      return this;
    }

    public BaseComponentBuilder setDependencies(LocationProvider dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public LocationServiceComponent.LocationComponentDependencies build() {
      // If a field is unset, build throws IllegalStateException naming the missing type; the
      // fields are checked in the order shown.
      Preconditions.checkBuilderRequirement(firstModule, ContextDependency.class);
      Preconditions.checkBuilderRequirement(secondModule, CoreDependencies.class);
      Preconditions.checkBuilderRequirement(dependencies, LocationProvider.class);
      return new DaggerBaseComponent(firstModule, secondModule, dependencies);
    }
  }
}
