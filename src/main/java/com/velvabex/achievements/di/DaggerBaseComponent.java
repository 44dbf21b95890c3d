/*
 * Implements AchievementsComponent.ComponentDependencies by delegating to three other components:
 * the context comes from ContextDependency, network state and Retrofit from ClientProvider, and
 * the error handler from NetworkDependencies. Nothing is cached; every getter forwards to its
 * source on each call and throws if that source returns null. The builder requires all three
 * sources before build succeeds.
 */
package com.velvabex.achievements.di;

import android.content.Context;

import com.velvabex.base.data.network.NetworkStateProvider;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.base.di.component.dependency.NetworkDependencies;
import com.velvabex.core.network.component.ClientProvider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerBaseComponent implements AchievementsComponent.ComponentDependencies {
  private final ContextDependency baseComponent;

  private final ClientProvider networkComponent;

  private final NetworkDependencies errorsComponent;

  private DaggerBaseComponent(ContextDependency baseComponent, ClientProvider networkComponent,
      NetworkDependencies errorsComponent) {
    this.baseComponent = baseComponent;
    this.networkComponent = networkComponent;
    this.errorsComponent = errorsComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(baseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NetworkStateProvider getNetworkStateProvider() {
    // Network state comes from the ClientProvider's getNetworkHelper, the same component that also
    // supplies Retrofit.
    return Preconditions.checkNotNull(networkComponent.getNetworkHelper(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ApiErrorHandler getErrorHandler() {
    return Preconditions.checkNotNull(errorsComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit getRetrofit() {
    // Shares networkComponent with getNetworkStateProvider, so replacing that component changes
    // both values.
    return Preconditions.checkNotNull(networkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class Builder {
    private ContextDependency baseComponent;

    private ClientProvider networkComponent;

    private NetworkDependencies errorsComponent;

    private Builder() {
    }

    /**
     * Each requirement check throws if its setter was not called; the checks run in field order,
     * so a missing base component is reported before the others.
     */
    public AchievementsComponent.ComponentDependencies build() {
      Preconditions.checkBuilderRequirement(baseComponent, ContextDependency.class);
      Preconditions.checkBuilderRequirement(networkComponent, ClientProvider.class);
      Preconditions.checkBuilderRequirement(errorsComponent, NetworkDependencies.class);
      return new DaggerBaseComponent(baseComponent, networkComponent, errorsComponent);
    }

    /**
     * Setters reject null at once and return the builder, so calls can be chained in any order.
     */
    public Builder setBaseComponent(ContextDependency baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder setNetworkComponent(ClientProvider networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    public Builder setErrorsComponent(NetworkDependencies errorsComponent) {
      this.errorsComponent = Preconditions.checkNotNull(errorsComponent);
      return this;
    }
  }
}
