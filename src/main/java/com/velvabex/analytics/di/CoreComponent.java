/*
 * Adapts two separately built components into the analytics dependency interface. The builder
 * collects a ContextDependency and a ClientProvider, and build() refuses to proceed unless both
 * are set. The resulting object forwards getContext and getRetrofit to them on every call. Nothing
 * is cached, so each call reflects what the wrapped component returns at that time.
 */
package com.velvabex.analytics.di;

import android.content.Context;

import com.velvabex.base.di.component.dependency.ContextDependency;
import com.velvabex.core.network.component.ClientProvider;

import retrofit2.Retrofit;

public final class CoreComponent implements AnalyticsComponent.AnalyticsComponentDependencies {
  private final ClientProvider networkComponent;

  private final ContextDependency baseComponent;

  /**
   * Private, so instances come only from the builder, which has already checked both arguments.
   */
  private CoreComponent(ContextDependency baseComponentParam, ClientProvider networkComponentParam) {
    this.baseComponent = baseComponentParam;
    this.networkComponent = networkComponentParam;
  }

  public static CoreComponentBuilder builder() {
    return new CoreComponentBuilder();
  }

  @Override
  public Context getContext() {
    // A null context from the base component becomes a NullPointerException here rather than
    // reaching analytics code.
    return dagger.internal.Preconditions.checkNotNull(baseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit getRetrofit() {
    return dagger.internal.Preconditions.checkNotNull(networkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
  }

  public static final class CoreComponentBuilder {
    private ContextDependency baseComponent;

    private ClientProvider networkComponent;

    private CoreComponentBuilder() {
    }

    public AnalyticsComponent.AnalyticsComponentDependencies build() {
      // Each setter is optional, so build throws, naming the missing type, if either setter was
      // never called.
      dagger.internal.Preconditions.checkBuilderRequirement(baseComponent, ContextDependency.class);
      dagger.internal.Preconditions.checkBuilderRequirement(networkComponent, ClientProvider.class);
      return new CoreComponent(baseComponent, networkComponent);
    }

    public CoreComponentBuilder baseComponent(ContextDependency baseComponent) {
      // Null is rejected when it is set, so a later build failure can only mean the setter was
      // skipped.
      this.baseComponent = dagger.internal.Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public CoreComponentBuilder networkComponent(ClientProvider networkComponent) {
      this.networkComponent = dagger.internal.Preconditions.checkNotNull(networkComponent);
      return this;
    }
  }
}
